/*
 * Memberless marker interfaces, an outer one and nested Entry, both extending KMappedMarker.
 */
package kotlin.jvm.internal.markers

interface KMutableMap : KMappedMarker {

    interface Entry : KMappedMarker
}
