package com.tornevo.core.model;

/** An instant doubt's answer handed to InstantDoubtView; the app reads no field of it. */
public class InstantDoubtsAnswerModel {
}
