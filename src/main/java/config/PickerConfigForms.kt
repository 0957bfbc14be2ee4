package config

/** The multi picker's config under the name the gallery picker gives it. */
typealias SelectConfig = PickerConfig

/** The crop screen's options under the name the gallery picker gives them. */
typealias CropConfig = pickoptions.CropOptions
