/*
 * Holds one question-and-answer record. It is Serializable and can be built empty or from a JSON
 * object, where some keys are required and some are optional.
 */
package com.lorvotra.model;

import java.io.Serializable;

import org.json.JSONObject;

public class ProblemModel implements Serializable {
	private static final long serialVersionUID = 1L;
	public long ProblemID = 0;
	public String Question = "";
	public String QuestionTime = "";
	public String Answer = "";
	public String AnswerTime = "";
	public String TypeName = "";
	public String Type = "";
	public String AddTime = "";
	public String No = "";
	public String IsRead = "";
	/**
	 * The JSON constructor never sets idx or UpProblemID, so both stay 0 unless a caller assigns
	 * them.
	 */
	public int idx = 0;
	public long UpProblemID = 0;
	

	public ProblemModel() {
	}

	public ProblemModel(JSONObject json) {
		try {
			// ProblemID, TypeName and Type are read only when their key is present; otherwise they
			// keep 0 or "".
			if (json.has("ProblemID")) {
				ProblemID = json.getLong("ProblemID");
			}
			// These seven keys are required. The first missing one ends parsing, and it and every
			// field after it keep "".
			Question = json.getString("Question");
			QuestionTime = json.getString("QuestionTime");
			Answer = json.getString("Answer");
			AnswerTime = json.getString("AnswerTime");
			AddTime = json.getString("AddTime");
			No = json.getString("No");
			IsRead = json.getString("IsRead");

			if (json.has("TypeName")) {
				TypeName = json.getString("TypeName");
			}
			if (json.has("Type")) {
				Type = json.getString("Type");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
