package com.amplifyframework.core;

/**
 * Stand-in for Amplify's Consumer (com.amplifyframework.core): receives the result (or the error) of
 * an Amplify call.
 */
public interface Consumer<T> {
    void accept(T value);
}
