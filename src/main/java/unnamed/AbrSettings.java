// Stand-in for PlayKit's adaptive-bitrate limits (the library is not served): initial, min and max video bitrate.
package unnamed;

public class AbrSettings {
    public long initialBitrate = -1, minVideoBitrate = -1, maxVideoBitrate = -1;

    public AbrSettings setInitialBitrate(long bitrate) { initialBitrate = bitrate; return this; }

    public AbrSettings setMinVideoBitrate(long bitrate) { minVideoBitrate = bitrate; return this; }

    public AbrSettings setMaxVideoBitrate(long bitrate) { maxVideoBitrate = bitrate; return this; }
}
