// Stand-in for the stream-info values Ac3Util checks frame headers against (written from its callers).
package unnamed;

public final class FormatInfo {
    public int maxBlockSize;
    public int bitrate;
    public int bitrateCode;
    public int channelMode;
    public int sampleRateCount;
}
