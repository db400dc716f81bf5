/*
 * Holds one examination report read from JSON, putting the list_no_data string in place of each
 * empty or missing value so every field has text to show.
 */
package com.lanrelor.basichosptial.model;

import com.lanrelor.hn.renming.patient.R;

import org.json.JSONObject;

import zj.health.patient.AppContext;

public class ListItemJCModel
{
	/** 姓名 */
	public String name;
	/** 性别 */
	public String sex;
	/** 年龄 */
	public String age;
	/** 检查项目 */
	public String modality;
	/** 检查所见 */
	public String report;
	/** 检查结论 */
	public String conclusion;
	/** 报告医生姓名 */
	public String report_name;
	/** 报告日期 */
	public String report_date;
	/** 专家姓名 */
	public String expert_name;
	/** 报告日期 */
	public String expert_date;
	/** 检查部位 */
	public String study_part;

	/**
	 * All eleven fields follow one rule: an empty string from optString, which is also what a
	 * missing key yields, is swapped for the list_no_data text, while any other value, including
	 * "0", is kept as given.
	 */
	public ListItemJCModel(JSONObject obj)
	{
		if ("".equals(obj.optString("name")))
		{
			// The placeholder is read through AppContext, so an application context must exist
			// whenever reports are parsed.
			name = AppContext.getAppContext().getString(R.string.list_no_data);
		} else
		{
			name = obj.optString("name");
		}
		if ("".equals(obj.optString("sex")))
		{
			sex = AppContext.getAppContext().getString(R.string.list_no_data);
		} else
		{
			sex = obj.optString("sex");
		}
		// Example: {name "", age "35"} leaves name holding the placeholder text and age holding
		// 35.
		if ("".equals(obj.optString("age")))
		{
			age = AppContext.getAppContext().getString(R.string.list_no_data);
		} else
		{
			age = obj.optString("age");
		}
		if ("".equals(obj.optString("modality")))
		{
			modality = AppContext.getAppContext().getString(R.string.list_no_data);
		} else
		{
			modality = obj.optString("modality");
		}
		if ("".equals(obj.optString("report")))
		{
			report = AppContext.getAppContext().getString(R.string.list_no_data);
		} else
		{
			report = obj.optString("report");
		}
		if ("".equals(obj.optString("conclusion")))
		{
			conclusion = AppContext.getAppContext().getString(R.string.list_no_data);
		} else
		{
			conclusion = obj.optString("conclusion");
		}
		if ("".equals(obj.optString("report_name")))
		{
			report_name = AppContext.getAppContext().getString(R.string.list_no_data);
		} else
		{
			report_name = obj.optString("report_name");
		}
		if ("".equals(obj.optString("report_date")))
		{
			report_date = AppContext.getAppContext().getString(R.string.list_no_data);
		} else
		{
			report_date = obj.optString("report_date");
		}
		if ("".equals(obj.optString("expert_name")))
		{
			expert_name = AppContext.getAppContext().getString(R.string.list_no_data);
		} else
		{
			expert_name = obj.optString("expert_name");
		}
		if ("".equals(obj.optString("expert_date")))
		{
			expert_date = AppContext.getAppContext().getString(R.string.list_no_data);
		} else
		{
			expert_date = obj.optString("expert_date");
		}
		// study_part uses the same fallback; a new field should copy this pattern to keep the
		// no-empty-text rule.
		if ("".equals(obj.optString("study_part")))
		{
			study_part = AppContext.getAppContext().getString(R.string.list_no_data);
		} else
		{
			study_part = obj.optString("study_part");
		}

	}
}
