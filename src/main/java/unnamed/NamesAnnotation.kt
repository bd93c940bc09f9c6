/*
 * Declares an annotation holding an array of strings that may be placed on nearly every target,
 * including expressions, files and type aliases; with SOURCE retention it is not kept in compiled
 * classes.
 */
package unnamed

@Target(*arrayOf(AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD, AnnotationTarget.LOCAL_VARIABLE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.TYPE, AnnotationTarget.EXPRESSION, AnnotationTarget.FILE, AnnotationTarget.TYPEALIAS))
@Retention(AnnotationRetention.SOURCE)
annotation class NamesAnnotation(val names: Array<String>)
