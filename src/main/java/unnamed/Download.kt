// Written from its callers: intent extra keys of the download-complete broadcast.
package unnamed

object Download {
    @JvmStatic fun getDOWNLOAD_PATH() = "download_path"
    @JvmStatic fun getFILE_ID() = AppConfig.fileIdExtraKey
}
