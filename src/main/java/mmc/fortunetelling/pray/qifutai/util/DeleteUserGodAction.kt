/*
 * No-argument action that passes one user god id to GodDataStore.deleteUserGod, then to
 * deleteWish.
 */
package mmc.fortunetelling.pray.qifutai.util

internal class DeleteUserGodAction(private val userGodId: Long) : () -> Unit {

    override fun invoke(): Unit {
        return deleteUserGodAndWish()
    }

    private fun deleteUserGodAndWish() {
        GodDataStore.deleteUserGod(userGodId)
        GodDataStore.deleteWish(userGodId) // 删除愿望
    }

}
