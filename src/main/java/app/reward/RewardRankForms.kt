package app.reward

import app.viewmodel.RewardRankViewModel

/** Loads the book's coin reward rank into [page] (LoadRewardDataSuspend); the coins the user gave land in [RewardRankViewModel.ticketNum]. */
suspend fun RewardRankViewModel.loadRewardDataSuspend(page: FragmentRewardRank) = LoadRewardDataSuspend(page)()
