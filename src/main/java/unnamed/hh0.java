/*
 * Defines five shared Glide strategy instances, each answering four questions about loaded data: c
 * tests the DataSource, d also takes the alternate-key flag and the EncodeStrategy, and a and b
 * return constants. Callers pick one instance and query it; the instances hold no fields.
 */
package unnamed;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

/**
 * Fixed cache strategies. {@link #c} decides by the data source alone, {@link #d} also by the
 * flag and the encode strategy; {@link #a} and {@link #b} are fixed per strategy.
 */
public abstract class hh0 {

    /**
     * c is true only for REMOTE data. d ignores the flag and encode strategy and is false only for
     * RESOURCE_DISK_CACHE and MEMORY_CACHE. a and b are both true.
     */
    public static final hh0 a = new hh0() {
        @Override
        public boolean c(DataSource dataSource) {
            return dataSource == DataSource.REMOTE;
        }

        @Override
        public boolean d(boolean isFromAlternateCacheKey, DataSource dataSource,
                         EncodeStrategy encodeStrategy) {
            return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean a() {
            return true;
        }

        @Override
        public boolean b() {
            return true;
        }
    };

    /**
     * c is true for any source except DATA_DISK_CACHE and MEMORY_CACHE, while d is always false; a
     * is true and b false.
     */
    public static final hh0 c = new hh0() {
        @Override
        public boolean c(DataSource dataSource) {
            return dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean a() {
            return true;
        }

        @Override
        public boolean b() {
            return false;
        }

        @Override
        public boolean d(boolean isFromAlternateCacheKey, DataSource dataSource,
                         EncodeStrategy encodeStrategy) {
            return false;
        }
    };

    /**
     * The reverse of the previous instance: d uses the same source test as the first instance's d,
     * c is always false, a is false and b true.
     */
    public static final hh0 d = new hh0() {
        @Override
        public boolean d(boolean isFromAlternateCacheKey, DataSource dataSource,
                         EncodeStrategy encodeStrategy) {
            return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean a() {
            return false;
        }

        @Override
        public boolean b() {
            return true;
        }

        @Override
        public boolean c(DataSource dataSource) {
            return false;
        }
    };

    /**
     * d needs a TRANSFORMED encode strategy plus either LOCAL data or DATA_DISK_CACHE data with
     * the flag set. For example, DATA_DISK_CACHE with the flag false gives false, with it true
     * gives true, and LOCAL with SOURCE gives false.
     */
    public static final hh0 e = new hh0() {
        @Override
        public boolean c(DataSource dataSource) {
            return dataSource == DataSource.REMOTE;
        }

        @Override
        public boolean d(boolean isFromAlternateCacheKey, DataSource dataSource,
                         EncodeStrategy encodeStrategy) {
            return ((isFromAlternateCacheKey && dataSource == DataSource.DATA_DISK_CACHE) || dataSource == DataSource.LOCAL)
                    && encodeStrategy == EncodeStrategy.TRANSFORMED;
        }

        @Override
        public boolean a() {
            return true;
        }

        @Override
        public boolean b() {
            return true;
        }
    };

    /**
     * Every answer is false, whatever the input.
     */
    public static final hh0 b = new hh0() {
        @Override
        public boolean a() {
            return false;
        }

        @Override
        public boolean b() {
            return false;
        }

        @Override
        public boolean c(DataSource dataSource) {
            return false;
        }

        @Override
        public boolean d(boolean isFromAlternateCacheKey, DataSource dataSource,
                         EncodeStrategy encodeStrategy) {
            return false;
        }
    };

    /**
     * Each instance answers this from the DataSource alone; no instance here reads any other
     * state.
     */
    public abstract boolean c(DataSource dataSource);

    /**
     * Among the instances, only e reads isFromAlternateCacheKey and encodeStrategy; the others
     * decide by dataSource or return a constant.
     */
    public abstract boolean d(boolean isFromAlternateCacheKey,
                              DataSource dataSource,
                              EncodeStrategy encodeStrategy);

    public abstract boolean a();

    public abstract boolean b();
}
