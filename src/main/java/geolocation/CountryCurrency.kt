/*
 * Holds a country's currency, code and name as parsed from the geolocation response. Equality and
 * hashing cover all three fields.
 */
package geolocation

class CountryCurrency(
    private val currency: String,
    countryCode: String,
    countryName: String
) {

    /**
     * An explicit getter is needed because currency is a private constructor property.
     */
    fun getCurrency(): String {
        return currency
    }

    val countryCode: String = countryCode

    val countryName: String = countryName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountryCurrency) return false
        if (currency != other.currency) return false
        if (countryCode != other.countryCode) return false
        if (countryName != other.countryName) return false
        return true
    }

    /**
     * Uses the same three fields as equals, so equal instances produce equal hashes; each step
     * multiplies the running result by 31 and adds the next field's hash.
     */
    override fun hashCode(): Int {
        var result = currency.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + countryName.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetCurrencyModel(currency=$currency, countryCode=$countryCode, countryName=$countryName)"
    }
}
