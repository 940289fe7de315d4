package com.telsanex.data.model

/**
 * Plan matching ignores case; a null user or null planType gives false.
 */
fun User?.isGold(): Boolean {
    return this?.planType.equals("Gold", true)
}
fun User?.isSilver(): Boolean {
    return this?.planType.equals("Silver", true)
}
/**
 * Also true for a null user or any unmatched plan name.
 */
fun User?.isNormal(): Boolean {
    return isGold().not() && isSilver().not()
}
