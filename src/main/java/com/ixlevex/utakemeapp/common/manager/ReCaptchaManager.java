/*
 * Empty class that declares no fields or methods.
 */
package com.ixlevex.utakemeapp.common.manager;

public class ReCaptchaManager {
}
