// Written from its only caller (LifecycleExtensions): ln.c is passed and extended there, with no member of its own used.
package unnamed

class ln {
    class c
}
