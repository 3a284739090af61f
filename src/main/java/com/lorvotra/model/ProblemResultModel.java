/*
 * A holder whose only state is a public raw list that starts empty.
 */
package com.lorvotra.model;

import java.util.ArrayList;
import java.util.List;

public class ProblemResultModel {
	public List list = new ArrayList();
}
