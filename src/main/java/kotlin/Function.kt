package kotlin

/** Marker for values of function types. */
public interface Function<out R>
