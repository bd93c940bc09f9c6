/*
 * Formats doubles with root-locale symbols. Because DecimalFormat is not thread-safe, reusable
 * instances are stored per thread. formatWithDecimals builds a new format on every call.
 * formatCached reuses a per-thread format for minDecimals 0 to 3 and builds a fresh one for larger
 * values.
 */
package unnamed

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object NumberFormats {

    private val SCIENTIFIC_SYMBOLS: DecimalFormatSymbols = DecimalFormatSymbols(Locale.ROOT).apply {
        exponentSeparator = "e"
    }

    private val SCIENTIFIC_SYMBOLS_SIGNED: DecimalFormatSymbols =
        DecimalFormatSymbols(Locale.ROOT).apply { exponentSeparator = "e+" }

    private val FORMAT_CACHE: Array<ThreadLocal<DecimalFormat>> = Array(4) { ThreadLocal() }
    private val SCIENTIFIC_FORMAT_CACHE: ThreadLocal<DecimalFormat> = ThreadLocal()

    fun formatWithDecimals(n: Double, maxDecimals: Int): String {
        val fmt = createFormat(0)
        // On a fresh format with HALF_UP, for example formatWithDecimals(1.25, 1) gives "1.3" and
        // 1.0 gives "1".
        fmt.maximumFractionDigits = maxDecimals
        return fmt.format(n)
    }

    private fun createFormat(minDecimals: Int): DecimalFormat {
        // Locale.ROOT symbols keep '.' as the decimal separator whatever the device locale.
        val fmt = DecimalFormat("0", NumberFormats.SCIENTIFIC_SYMBOLS)
        if (minDecimals > 0) fmt.minimumFractionDigits = minDecimals
        fmt.roundingMode = RoundingMode.HALF_UP
        return fmt
    }

    fun formatScientific(n: Double): String {
        val fmt = SCIENTIFIC_FORMAT_CACHE.get()
            ?: DecimalFormat("0E0", NumberFormats.SCIENTIFIC_SYMBOLS).apply {
                minimumFractionDigits = 2
                SCIENTIFIC_FORMAT_CACHE.set(this)
            }

        // Values with magnitude of at least 1 get "e+", so 12345.0 becomes "1.23e+4". Smaller
        // values keep "e" because DecimalFormat adds its own minus, so 0.012 becomes "1.20e-2".
        fmt.decimalFormatSymbols = if(n >= 1 || n <= -1)
            NumberFormats.SCIENTIFIC_SYMBOLS_SIGNED
        else
            NumberFormats.SCIENTIFIC_SYMBOLS


        return fmt.format(n)
    }

    fun formatCached(n: Double, minDecimals: Int): String {
        // For example, minDecimals 2 uses slot 2, so formatCached(3.14159, 2) gives "3.14", while
        // minDecimals 5 builds a new format on each call.
        val fmt = FORMAT_CACHE
            .takeIf { minDecimals < it.size }
            ?.let { threadLocal ->
                threadLocal[minDecimals].get() ?: createFormat(minDecimals).also { threadLocal[minDecimals].set(it) }
            } ?: createFormat(minDecimals)

        return fmt.format(n)
    }
}
