package app.bookfind.recommend

import app.binding.RecommendDetailBinding
import app.drarator.ui2.TitleBarController

/** The recommend detail's favourite counter and icon (its follow row), under the names its loader sets. */
val RecommendDetailBinding.tvCollectCount get() = tvFollowCount
val RecommendDetailBinding.ivCollect get() = ivFollow

/** The page's title bar controller, set up once its view exists, under the name its loader reads. */
internal val RecommendDetailFragment.detailAction: TitleBarController get() = checkNotNull(listHelper)

/** The favourite row (count, icon, the row) under the names the favourite click sets. */
val RecommendDetailFragment.viewBinding get() = binding
val RecommendDetailBinding.titleText get() = tvFollowCount
val RecommendDetailBinding.coverImage get() = ivFollow
val RecommendDetailBinding.infoLayout get() = llFollow
