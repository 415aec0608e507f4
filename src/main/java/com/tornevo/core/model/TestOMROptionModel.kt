/*
 * Pairs one option label with a mutable selected flag.
 */
package com.tornevo.core.model

data class TestOMROptionModel(
    val option: String,
    var isSelected: Boolean,
)
