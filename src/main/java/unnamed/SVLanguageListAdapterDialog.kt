// The language-chip adapter under the name the registration screen uses for its dialog list.
package unnamed

typealias SVLanguageListAdapterDialog = LanguageAdapter
