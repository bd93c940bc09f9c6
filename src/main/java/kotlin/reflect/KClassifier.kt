package kotlin.reflect

/**
 * Represents a classifier that a type can be built from.
 */
@SinceKotlin("1.1")
public interface KClassifier
