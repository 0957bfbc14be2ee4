package model

/** One entry of a ListenTime batch: its source lists it and its handler takes it. */
interface Item
