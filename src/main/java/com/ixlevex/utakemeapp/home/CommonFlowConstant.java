/*
 * An empty class with no members declared.
 */
package com.ixlevex.utakemeapp.home;

public class CommonFlowConstant {
}
