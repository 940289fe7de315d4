package geolocation

/**
 * Told when the country lookup has finished, whatever its outcome.
 */
fun interface CountryFetchListener {
    fun onFetchFinished()
}
