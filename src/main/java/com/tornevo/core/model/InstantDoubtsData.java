package com.tornevo.core.model;

/** The data of an instant doubt handed to InstantDoubtView; the app reads no field of it. */
public class InstantDoubtsData {
}
