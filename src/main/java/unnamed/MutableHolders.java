package unnamed;

import java.io.Serializable;

/**
 * <p>A collection of mutable holder classes.</p>
 */
public class MutableHolders {

    /**
     * <p>A mutable <code>boolean</code> wrapper.</p>
     */
    public static final class MutableBoolean implements Serializable {

        /**
         * The mutable value.
         */
        public boolean value;

        /**
         * <p>
         * Returns the String representation of this mutable.
         * </p>
         *
         * @return the mutable as a string
         */
        @Override
        public String toString() {
            // true prints as "true"; the default false prints as "false".
            return String.valueOf(this.value);
        }
    }

    /**
     * <p>A mutable <code>char</code> wrapper.</p>
     */
    public static final class MutableChar implements Serializable {

        /**
         * The mutable value.
         */
        public char value;

        /**
         * <p>
         * Returns the String representation of this mutable.
         * </p>
         *
         * @return the mutable as a string
         */
        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }

    /**
     * <p>A mutable <code>double</code> wrapper.</p>
     */
    public static final class MutableDouble implements Serializable {

        /**
         * Public and unsynchronized, as in every holder here. Starts at 0.0.
         */
        public double value;

        /**
         * <p>
         * Returns the String representation of this mutable.
         * </p>
         *
         * @return the mutable as a string
         */
        @Override
        public String toString() {
            // 1e7 prints as "1.0E7", and NaN prints as "NaN".
            return String.valueOf(this.value);
        }
    }

    /**
     * <p>A mutable <code>float</code> wrapper.</p>
     */
    public static final class MutableFloat implements Serializable {

        /**
         * Starts at 0.0f.
         */
        public float value;

        /**
         * <p>
         * Returns the String representation of this mutable.
         * </p>
         *
         * @return the mutable as a string
         */
        @Override
        public String toString() {
            // 0.1f prints as "0.1", not its widened double form.
            return String.valueOf(this.value);
        }
    }

    /**
     * <p>A mutable <code>long</code> wrapper.</p>
     */
    public static final class MutableLong implements Serializable {

        /**
         * Starts at 0L.
         */
        public long value;

        /**
         * <p>
         * Returns the String representation of this mutable.
         * </p>
         *
         * @return the mutable as a string
         */
        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }

    /**
     * <p>A mutable <code>int</code> wrapper.</p>
     */
    public static final class MutableInt implements Serializable {

        /**
         * Starts at 0.
         */
        public int value;

        /**
         * <p>
         * Returns the String representation of this mutable.
         * </p>
         *
         * @return the mutable as a string
         */
        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }

    /**
     * <p>A mutable <code>short</code> wrapper.</p>
     */
    public static final class MutableShort implements Serializable {

        /**
         * Starts at 0.
         */
        public short value;

        /**
         * <p>
         * Returns the String representation of this mutable.
         * </p>
         *
         * @return the mutable as a string
         */
        @Override
        public String toString() {
            // Signed decimal, so (short) 65535 prints as "-1".
            return String.valueOf(this.value);
        }
    }

    /**
     * <p>A mutable <code>byte</code> wrapper.</p>
     */
    public static final class MutableByte implements Serializable {

        /**
         * Starts at 0.
         */
        public byte value;

        /**
         * <p>
         * Returns the String representation of this mutable.
         * </p>
         *
         * @return the mutable as a string
         */
        @Override
        public String toString() {
            // Signed decimal, so (byte) 200 prints as "-56".
            return String.valueOf(this.value);
        }
    }

    /**
     * <p>A mutable <code>Object</code> wrapper.</p>
     */
    public static final class MutableObject<T> implements Serializable {

        /**
         * The mutable value.
         */
        public T value;

        /**
         * <p>
         * Returns the String representation of this mutable.
         * </p>
         *
         * @return the mutable as a string
         */
        @Override
        public String toString() {
            // A null value prints as "null", not as an empty string.
            return String.valueOf(this.value);
        }

    }

}
