// Stand-in for Youbora's lib6 (not served by any registry): the CDN type parser (type only; the app only holds a reference).
package com.npaw.youbora.lib6.comm.transform.resourceparse.cdn;

public class CdnTypeParser {
}
