/*
 * Defines a one-method callback that takes a String message and returns nothing, so a lambda can
 * implement it.
 */
package com.prinelia.deepweb.common.functional;

@FunctionalInterface
public interface ConsumerHandlerFunc {
    void run(String message);
}
