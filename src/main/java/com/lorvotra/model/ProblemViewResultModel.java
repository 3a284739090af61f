/*
 * Pairs a public raw list that starts empty with one ProblemModel item that starts null.
 */
package com.lorvotra.model;

import java.util.ArrayList;
import java.util.List;

public class ProblemViewResultModel {
	public List list = new ArrayList();
	public ProblemModel item;
}
