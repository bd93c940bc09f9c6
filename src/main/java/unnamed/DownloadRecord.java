// Written from its caller (SettingsHelper.readRecord): one row of the old RSDOWNLOAD_EXTRA table, columns in table order.
package unnamed;

/**
 * Plain holder with public mutable fields and no logic. Every column has a boxed type, so any
 * field may be null for a missing or SQL NULL value, and readers must check before unboxing.
 */
public class DownloadRecord {
    /**
     * Text columns, stored as read. mId_user_id is not checked against mId or userId.
     */
    public String mId_user_id, mId, cId, label, title, subTitle, desc, contentType, imgUrl, imgUrl2x3;
    public Integer splSpotlight;
    public String episodeNo, season, telecastDate;
    /**
     * Integer columns such as these sit beside Long ones such as fileSize and currentProgress.
     * Where neighbouring constructor arguments share a type, swapping them still compiles.
     */
    public Integer duration, relatedVideos;
    public String languageName;
    public Integer mediaType;
    public String userId, language, genre;
    public Long startDate;
    public String fileId;
    public Long fileSize;
    /**
     * Booleans are stored as given. Mapping the table's values to true and false is left to the
     * caller.
     */
    public Boolean registeredWithPlayer, isAdultContent;
    public String refSeriesId, refSeriesTitle, downloadTrayTitle;
    public Long downloadedTime;
    public String entryId, sbu, mediaName, qualitySelected;
    public Boolean downloadCompleted;
    public String releaseYear, contributorList;
    public Boolean isMultiTrackAvailable;
    public String selectedTrack, audioLanguages;
    /**
     * Kept as read; no range of states is enforced here.
     */
    public Integer downloadState;
    public String keyWords, characterList;
    public Long currentProgress;
    public String ageRating, contentDescriptor;
    /** The user the row was read for. */
    public String currentUserId;

    /**
     * Forty-seven parameters: forty-six column values, then currentUserId last. Many neighbours
     * share a type, so callers must keep this exact order; the compiler catches a swap only where
     * the types differ.
     */
    public DownloadRecord(String mId_user_id, String mId, String cId, String label, String title, String subTitle, String desc,
            String contentType, String imgUrl, String imgUrl2x3, Integer splSpotlight, String episodeNo, String season,
            String telecastDate, Integer duration, Integer relatedVideos, String languageName, Integer mediaType, String userId,
            String language, String genre, Long startDate, String fileId, Long fileSize, Boolean registeredWithPlayer,
            Boolean isAdultContent, String refSeriesId, String refSeriesTitle, String downloadTrayTitle, Long downloadedTime,
            String entryId, String sbu, String mediaName, String qualitySelected, Boolean downloadCompleted, String releaseYear,
            String contributorList, Boolean isMultiTrackAvailable, String selectedTrack, String audioLanguages,
            Integer downloadState, String keyWords, String characterList, Long currentProgress, String ageRating,
            String contentDescriptor, String currentUserId) {
        // Each argument goes to its same-named field with no conversion or validation, so nulls
        // pass through unchanged.
        this.mId_user_id = mId_user_id; this.mId = mId; this.cId = cId; this.label = label; this.title = title;
        this.subTitle = subTitle; this.desc = desc; this.contentType = contentType; this.imgUrl = imgUrl; this.imgUrl2x3 = imgUrl2x3;
        this.splSpotlight = splSpotlight; this.episodeNo = episodeNo; this.season = season; this.telecastDate = telecastDate;
        this.duration = duration; this.relatedVideos = relatedVideos; this.languageName = languageName; this.mediaType = mediaType;
        this.userId = userId; this.language = language; this.genre = genre; this.startDate = startDate; this.fileId = fileId;
        this.fileSize = fileSize; this.registeredWithPlayer = registeredWithPlayer; this.isAdultContent = isAdultContent;
        this.refSeriesId = refSeriesId; this.refSeriesTitle = refSeriesTitle; this.downloadTrayTitle = downloadTrayTitle;
        this.downloadedTime = downloadedTime; this.entryId = entryId; this.sbu = sbu; this.mediaName = mediaName;
        this.qualitySelected = qualitySelected; this.downloadCompleted = downloadCompleted; this.releaseYear = releaseYear;
        this.contributorList = contributorList; this.isMultiTrackAvailable = isMultiTrackAvailable; this.selectedTrack = selectedTrack;
        this.audioLanguages = audioLanguages; this.downloadState = downloadState; this.keyWords = keyWords;
        this.characterList = characterList; this.currentProgress = currentProgress; this.ageRating = ageRating;
        this.contentDescriptor = contentDescriptor; this.currentUserId = currentUserId;
    }
}
