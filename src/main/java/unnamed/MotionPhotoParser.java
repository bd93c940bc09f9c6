/*
 * Locates the still image and the video inside a motion photo from the container's list of box
 * entries. It walks the entries backwards from a given end position and assigns each box a byte
 * range.
 */
package unnamed;
import androidx.annotation.Nullable;

import com.kaltura.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;

import java.util.List;

public final class MotionPhotoParser {

  /** Holds information about a box specified in the Motion Photo metadata. */
  public static final class Box {

    public final String mimeType;
    public final String boxType;
    public final long dataLength;
    public final long boxSize;

    public Box(String mimeType, String boxType, long dataLength, long boxSize) {
      this.mimeType = mimeType;
      this.boxType = boxType;
      this.dataLength = dataLength;
      this.boxSize = boxSize;
    }
  }

  public final long length;
  public final List<Box> boxes;

  public MotionPhotoParser(long length, List<Box> boxes) {
    this.length = length;
    this.boxes = boxes;
  }

  /**
   * Returns a {@code MotionPhotoMetadata} object or {@code null} if an expected offset was not
   * found in the container metadata.
   */
  @Nullable
  public MotionPhotoMetadata getMotionPhotoMetadata(long photoStartPosition) {
    // At least an image and one further box are required.
    if (boxes.size() < 2) {
      return null;
    }

    long photoOffset = -1;
    long photoSize = -1;
    long videoOffset = -1;
    long videoSize = -1;
    boolean mp4 = false;
    // Walks the boxes backwards from the end position.
    for (int i = boxes.size() - 1; i >= 0; i--) {
      Box box = boxes.get(i);
      // mp4 stays set until a non-empty range is found, so a zero-length mp4 entry passes its flag
      // to the next earlier box.
      mp4 |= "video/mp4".equals(box.mimeType);

      long boxEnd;
      // The first box subtracts its boxSize from the end and starts at 0; every other box spans
      // dataLength bytes ending at the running position. For example, an end of 5000 with an image
      // entry of boxSize 0 and a video/mp4 entry of dataLength 1000 gives a video at 4000 with
      // size 1000 and a photo at 0 with size 4000.
      if (i == 0) {
        boxEnd = photoStartPosition - box.boxSize;
        photoStartPosition = 0;
      } else {
        boxEnd = photoStartPosition;
        photoStartPosition -= box.dataLength;
      }
      if (mp4 && photoStartPosition != boxEnd) {
        videoOffset = photoStartPosition;
        videoSize = boxEnd - photoStartPosition;
        mp4 = false;
      }
      if (i == 0) {
        photoOffset = photoStartPosition;
        photoSize = boxEnd;
      }
    }
    // Returns null when no mp4 entry produced a non-empty range.
    if (videoOffset != -1
        && videoSize != -1
        && photoOffset != -1
        && photoSize != -1) {
      return new MotionPhotoMetadata(photoOffset, photoSize, length, videoOffset, videoSize);
    } else {
      return null;
    }
  }
}
