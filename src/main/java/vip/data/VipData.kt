package vip.data

// The VIP plan and the VIP record under the package their pages and rows import them from.
typealias VipInfo = vip.UserVipData.VipInfo
typealias VipRecord = vip.VipRecordList.VipRecord
