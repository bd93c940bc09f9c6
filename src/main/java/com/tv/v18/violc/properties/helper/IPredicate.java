/*
 * A one-method test that returns whether a value of T is selected.
 */
package com.tv.v18.violc.properties.helper;

public interface IPredicate<T> {
    boolean select(T t);
}
