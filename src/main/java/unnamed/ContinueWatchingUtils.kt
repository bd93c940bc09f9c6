// Maps assets to and from continue-watching rows of the signed-in user, and gives the continue-watching tray to put back on the page.
package unnamed

import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVMeta
import com.tv.v18.violc.home.model.SVTraysItem

/**
 * Converts in both directions between SVAssetItem and ContinueWatchingEntity; buildContinueWatch,
 * toEntity and createContinueWatchingItem all end in toContinueWatchingEntity.
 */
class ContinueWatchingUtils {
    /** Filled by ContinueWatchingInjector. */
    lateinit var appProperties: AppProperties

    /**
     * If the app component is null, appProperties stays unset and the first
     * toContinueWatchingEntity call throws UninitializedPropertyAccessException.
     */
    init { com.tv.v18.violc.VootApplication.getAppComponent()?.inject(this) }

    /**
     * mId and mediaId both get the asset id, or an empty string when it is null. List fields are
     * copied into new ArrayLists, so later changes to the asset's lists do not reach the entity.
     */
    fun toContinueWatchingEntity(item: SVAssetItem, position: Int, timestamp: Long) = ContinueWatchingEntity(item.id ?: "").apply {
        mediaId = item.id ?: ""
        // Read from appProperties.userId(), with an empty string when it holds none.
        userId = appProperties.userId().get() ?: ""
        mediaType = item.mediaType; sbu = item.SBU; language = item.languages?.let { ArrayList(it) }
        shortSynopsis = item.shortSynopsis; fullSynopsis = item.fullSynopsis; shortTitle = item.shortTitle; fullTitle = item.fullTitle
        showId = item.showId; showName = item.showName; seasonId = item.seasonId; seasonName = item.seasonName
        season = item.season; episodeNo = item.episode; genre = item.genres?.let { ArrayList(it) }
        contributorList = item.contributors?.let { ArrayList(it) }; characterList = item.characters?.let { ArrayList(it) }
        slug = item.slug; releaseYear = item.releaseYear; contentDescriptor = item.contentDescriptor; ageRating = item.age
        mediaName = item.name; entryId = item.entryId; duration = item.duration; imageUri = item.imageUri
        image16x9 = item.image16x9; image17x15 = item.image17x15; image1x1 = item.image1x1; image4x3 = item.image4x3
        showImgURL = item.showImage; badgeName = item.badgeName; badgeType = item.badgeType; languageName = item.language
        fileId = item.fileId; defaultLanguage = item.defaultLanguage; isPremium = item.isPremium; jioMediaId = item.jioMediaId
        oldJioAsset = item.oldJioAsset; ageNumeric = item.ageNumeric; ageNemonic = item.ageNemonic
        // this. is needed because, inside apply, the parameter position shadows the entity's
        // property of the same name.
        this.position = position
        // updatedTime takes timestamp as given. Columns not assigned in this block, such as
        // telecastDate, desc, contentType, selectedTrack and keyWords, keep their defaults.
        updatedTime = timestamp
    }

    fun buildContinueWatch(item: SVAssetItem, position: Int, timestamp: Long) = toContinueWatchingEntity(item, position, timestamp)

    /**
     * Uses the asset's own position, 0 when it has none, and the current time in milliseconds as
     * the update time.
     */
    fun toEntity(asset: SVAssetItem) = toContinueWatchingEntity(asset, asset.position ?: 0, System.currentTimeMillis())

    fun createContinueWatchingItem(asset: SVAssetItem) = toEntity(asset)

    /**
     * The reverse of toContinueWatchingEntity: lists are assigned without copying, so the asset
     * shares the entity's lists, and userId and updatedTime are not carried over.
     */
    fun toAssetItem(entity: ContinueWatchingEntity) = SVAssetItem().apply {
        id = entity.mediaId; mediaType = entity.mediaType; SBU = entity.sbu; languages = entity.language
        shortSynopsis = entity.shortSynopsis; fullSynopsis = entity.fullSynopsis; shortTitle = entity.shortTitle; fullTitle = entity.fullTitle
        showId = entity.showId; showName = entity.showName; seasonId = entity.seasonId; seasonName = entity.seasonName
        season = entity.season; episode = entity.episodeNo; genres = entity.genre; contributors = entity.contributorList
        characters = entity.characterList; slug = entity.slug; releaseYear = entity.releaseYear
        contentDescriptor = entity.contentDescriptor; age = entity.ageRating; name = entity.mediaName; entryId = entity.entryId
        duration = entity.duration; imageUri = entity.imageUri; image16x9 = entity.image16x9; image17x15 = entity.image17x15
        image1x1 = entity.image1x1; image4x3 = entity.image4x3; showImage = entity.showImgURL; badgeName = entity.badgeName
        badgeType = entity.badgeType; language = entity.languageName; fileId = entity.fileId; defaultLanguage = entity.defaultLanguage
        isPremium = entity.isPremium; jioMediaId = entity.jioMediaId; oldJioAsset = entity.oldJioAsset
        ageNumeric = entity.ageNumeric; ageNemonic = entity.ageNemonic; position = entity.position
        // Every asset built here gets trayType CONTINUE_WATCHING.
        trayType = CONTINUE_WATCHING
    }

    /** The continue-watching tray, first on the page, reading the user's list. */
    fun continueWatchingTray(): SVTraysItem? = SVTraysItem(id = CONTINUE_WATCHING, trayId = CONTINUE_WATCHING, layout = "ContinueWatchRail",
        apiUrl = "list", meta = SVMeta(CONTINUE_WATCHING, "ContinueWatchRail"), trayPosForMP = 0)

    companion object {
        // Used as the tray's id, trayId and meta id, and as the trayType of rebuilt assets.
        const val CONTINUE_WATCHING = "continueWatching"
    }
}
