/*
 * Collects the settings for a request through chainable setters, each of which stores its value
 * and returns the same builder. The URL may be null, and the method is HEAD until it is set.
 * Headers keep one value per key, and parsers keep their insertion order, duplicates included.
 */
package unnamed

import com.npaw.youbora.lib6.comm.transform.resourceparse.cdn.CdnTypeParser

class ParsedRequestBuilder(private var url: String? = null) {
    /**
     * The list is public and mutable, so parsers can also be added to it without addParser.
     */
    val parsers: MutableList<ResponseParser> = mutableListOf()
    val headers: MutableMap<String, String> = mutableMapOf()
    private var requestMethod: String = "HEAD"

    private var cdnTypeParser: CdnTypeParser? = null
    fun getCdnTypeParser(): CdnTypeParser? {
        return this.cdnTypeParser
    }

    fun addParser(parser: ResponseParser): ParsedRequestBuilder {
        this.parsers.add(parser)

        return this
    }

    fun setUrl(url: String?): ParsedRequestBuilder {
        this.url = url

        return this
    }

    fun getUrl(): String? {
        return this.url
    }

    fun addHeader(key: String, value: String): ParsedRequestBuilder {
        this.headers[key] = value

        return this
    }

    fun setRequestMethod(requestMethod: String): ParsedRequestBuilder {
        this.requestMethod = requestMethod

        return this
    }

    fun getRequestMethod(): String {
        return this.requestMethod
    }

    fun setCdnTypeParser(cdnTypeParser: CdnTypeParser?): ParsedRequestBuilder {
        this.cdnTypeParser = cdnTypeParser

        return this
    }
}
