/*
 * Callback that takes one value and returns nothing.
 */
package com.vector.maguatifen.function;

@FunctionalInterface
public interface Consumer<T> {
    void accept(T value);
}
