// Stand-in for Youbora's (not served) response parser that ParsedRequestBuilder collects; callers only hold it as a type.
package unnamed

interface ResponseParser
