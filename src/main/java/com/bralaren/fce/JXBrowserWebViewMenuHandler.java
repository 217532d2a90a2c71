/*
 * Declares a public class with no fields or methods of its own.
 */
package com.bralaren.fce;

public class JXBrowserWebViewMenuHandler {
}
