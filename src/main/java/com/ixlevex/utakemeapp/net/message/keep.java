/*
 * Empty class in the message package with no fields or methods.
 */
package com.ixlevex.utakemeapp.net.message;

public class keep {
}
