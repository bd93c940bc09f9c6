// Stand-ins for obfuscated library marker annotations the library copies carry (no served name found; no members).
package unnamed

annotation class n84

annotation class n34

annotation class s14

annotation class LibraryApi

annotation class Experimental(val level: Level = Level.ERROR) { enum class Level { WARNING, ERROR } }
