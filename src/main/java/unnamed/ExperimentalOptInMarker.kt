package unnamed

/**
 * Meta-annotation applied to other annotation classes.
 */
@m34
@o34(k34.BINARY)
@p34(allowedTargets = l34.ANNOTATION_CLASS)
@j04(level = j04.a_2.ERROR)
@u14(level = u14.a_2.ERROR)
@y14(version = "1.3")
annotation class ExperimentalOptInMarker
