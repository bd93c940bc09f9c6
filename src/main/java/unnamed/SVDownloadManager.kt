// Written from its callers: the type SVBaseActivity injects its download manager as; DownloadManager implements it.
package unnamed

interface SVDownloadManager
