package unnamed

/**
 * Annotation for classes, retained at runtime.
 */
@m34
@o34(k34.RUNTIME)
@p34(allowedTargets = l34.CLASS)
@y14(version = "1.5")
public annotation class TypeMarkerAnnotation2
