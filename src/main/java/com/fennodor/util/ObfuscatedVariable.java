/*
 * Annotation holding one required string; default retention hides it from runtime reflection.
 */
package com.fennodor.util;

public @interface ObfuscatedVariable {
    String value();
}
