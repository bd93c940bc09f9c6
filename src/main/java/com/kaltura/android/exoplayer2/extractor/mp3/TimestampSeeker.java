package com.kaltura.android.exoplayer2.extractor.mp3;
import androidx.annotation.VisibleForTesting;
import com.kaltura.android.exoplayer2.util.LongArray;
import com.kaltura.android.exoplayer2.util.Util;
import com.kaltura.android.exoplayer2.extractor.SeekPoint;

import com.kaltura.android.exoplayer2.extractor.SeekMap;

/**
 * Seeker that maps playback times to stream positions using seek points added during playback.
 */
public final class TimestampSeeker implements Seeker {

  /**
   * Minimum time gap between two stored seek points.
   */
  @VisibleForTesting
  public static final long MAX_SEGMENT_US = 100_000L;

  public final long dataEndPosition;
  public long durationUs;

  public final LongArray timesUs;
  public final LongArray positions;

  /**
   * The entry at time 0 keeps both lists non-empty, so every lookup finds an index.
   */
  public TimestampSeeker(long durationUs, long firstFramePosition, long dataEndPosition) {
    this.durationUs = durationUs;
    this.dataEndPosition = dataEndPosition;

    // Initialize data points used for time-to-position map construction.
    timesUs = new LongArray();
    positions = new LongArray();

    // Add data point for seeking to the start of the track.
    timesUs.add(0L);
    positions.add(firstFramePosition);
  }

  public boolean isWithinLastSegment(long timeUs) {
    // A time earlier than the last stored one also counts as within, so timesUs stays ascending
    // for binary search. For example, with the last point at 1_000_000, 1_050_000 is skipped and
    // 1_100_000 is added.
    return timeUs - timesUs.get(timesUs.size() - 1) < MAX_SEGMENT_US;
  }

  public void maybeAddSeekPoint(long timeUs, long position) {
    // Don't create a data point if (approximately) in the same playback time segment.
    if (isWithinLastSegment(timeUs)) {
      return;
    }

    timesUs.add(timeUs);
    positions.add(position);
  }

  public void setDurationUs(long value) {
    durationUs = value;
  }

  // MPEG Audio Seeker

  @Override
  public long getDataEndPosition() {
    return dataEndPosition;
  }

  // SeekMap

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public SeekMap.SeekPoints getSeekPoints(long timeUs) {
    // stayInBounds clamps times before the first point to index 0. For example, with points at 0
    // and 200_000, timeUs 150_000 gives the pair (0, 200_000).
    int index =
        Util.binarySearchFloor(
            /* list= */ timesUs, timeUs, /* inclusive= */ true, /* stayInBounds= */ true);
    SeekPoint earlierSeekPoint = new SeekPoint(timesUs.get(index), positions.get(index));
    if (earlierSeekPoint.timeUs == timeUs || index == timesUs.size() - 1) {
      return new SeekMap.SeekPoints(earlierSeekPoint);
    } else {
      SeekPoint laterSeekPoint = new SeekPoint(timesUs.get(index + 1), positions.get(index + 1));
      return new SeekMap.SeekPoints(earlierSeekPoint, laterSeekPoint);
    }
  }

  // MPEG Audio Seeker

  @Override
  public long getTimeUs(long position) {
    // There is no interpolation: this returns the time of the last stored point at or before
    // position, and it assumes positions ascend along with times.
    int index =
        Util.binarySearchFloor(
            /* list= */ positions, position, /* inclusive= */ true, /* stayInBounds= */ true);
    return timesUs.get(index);
  }
}
