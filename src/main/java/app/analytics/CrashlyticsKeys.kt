package app.analytics

import core.AppContext
import app.channel.ChannelInfo
import app.ui.EnvConfig

object CrashlyticsKeys {


    private val crashlyticsLazy by lazy(CrashlyticsProviderFactory)

    fun setCrashlyticsKeys(userId: String, nickname: String, avatar: String, email: String) {
        val crashlytics = crashlyticsLazy as ua.h_2
        val uid = userId
        val metadata = crashlytics.a.g.d
        // The converted id is what gets stored, so the check below compares like with like.
        val canonicalId = za.b_2.b(uid, 1024)
        // An unchanged user id is not written again
        run setUserId@{
            // Read and write share one lock, so two callers cannot both store the same id.
            synchronized (metadata.f) {
                val currentId = metadata.f.reference
                if (canonicalId == currentId) {
                    return@setUserId
                }
                metadata.f.set(canonicalId, true)
            }
            // Reached only when the id changed.
            metadata.b.b(
                za.h_2(
                    metadata
                )
            )
        }
        val writer = hb.a_2(crashlyticsLazy as ua.h_2)
        writer.a("NICKNAME", nickname)
        writer.a("AVATAR", avatar)
        writer.a("EMAIL", email)
        // The debug flag is written as the text true or false.
        writer.a.a.d("TEST", AppContext.isDebugMode().toString())
        writer.a("CHANNEL", ChannelInfo.channel())
        val env = EnvConfig.get(AppContext.context, "ENV")
        writer.a("ENV", env.toString())
    }
}
