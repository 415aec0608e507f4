package com.tornevo.core.model;

import java.util.ArrayList;

/**
 * The solutions of an OMR test as the server sends them: a JSON array with one entry per question.
 */
public class TestOmrSolutionResponseModel extends ArrayList<TestOmrSolutionModel> {
}
