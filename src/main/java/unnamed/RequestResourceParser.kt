/*
 * Parser subclass that fetches a URL through a Request and passes the outcome back to the base
 * class: on success the response body goes to i, and on error b is called.
 */
package unnamed

import com.npaw.youbora.lib6.comm.Request
import com.npaw.youbora.lib6.comm.transform.resourceparse.Parser
import java.net.HttpURLConnection

open class RequestResourceParser : Parser() {


    override fun g(url: String?, method: String?, transform: String?) {
        val request = createRequest(url)
        request.H(0)
        request.m(object : Request.RequestSuccessListener {
            override fun onRequestSuccess(connection: HttpURLConnection, response: String?, headers: Map<String, Any>?, options: Map<String, List<String>>?) {
                i(response)
            }
        })
        request.j(object : Request.RequestErrorListener {
            override fun onRequestError(o: HttpURLConnection?) {
                b()
            }

            override fun onRequestRemovedFromQueue() {
                // Nothing to be done
            }
        })
        request.E()
    }

    /**
     * Returns true only for a null URL.
     */
    override fun m(url: String?): Boolean {
        return url == null
    }

    /**
     * Open so that a subclass can supply its own Request; the default passes null as the second
     * argument.
     */
    open fun createRequest(url: String?): Request {
        return Request(url, null)
    }
}
