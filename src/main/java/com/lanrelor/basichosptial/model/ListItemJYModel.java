/*
 * Holds one lab report's summary read from JSON, with every empty or missing value replaced by the
 * list_no_data string.
 */
package com.lanrelor.basichosptial.model;

import com.lanrelor.hn.renming.patient.R;

import org.json.JSONObject;

import zj.health.patient.AppContext;

public class ListItemJYModel
{
	/** 检验报告编号 */
	public String rep_code;
	/** 检验报告名称 */
	public String rep_name;
	/** 检验报告单类型编号 */
	public String rep_cate;
	/** 检验报告单类型名称 */
	public String rep_cate_name;
	/** 检验报告结果状态 */
	public String status;
	/** 申请时间 */
	public String send_time;
	/** 检查时间 */
	public String check_time;

	/**
	 * All seven fields share the same check: optString yields an empty string for a missing key,
	 * that empty string is swapped for the placeholder, and any other value is kept.
	 */
	public ListItemJYModel(JSONObject obj)
	{
		if ("".equals(obj.optString("rep_code")))
		{
			rep_code = AppContext.getAppContext().getString(R.string.list_no_data);
		} else
		{
			rep_code = obj.optString("rep_code");
		}
		if ("".equals(obj.optString("rep_name")))
		{
			rep_name = AppContext.getAppContext().getString(R.string.list_no_data);
		} else
		{
			rep_name = obj.optString("rep_name");
		}
		if ("".equals(obj.optString("rep_cate")))
		{
			rep_cate = AppContext.getAppContext().getString(R.string.list_no_data);
		} else
		{
			rep_cate = obj.optString("rep_cate");
		}
		if ("".equals(obj.optString("rep_cate_name")))
		{
			rep_cate_name = AppContext.getAppContext().getString(R.string.list_no_data);
		} else
		{
			rep_cate_name = obj.optString("rep_cate_name");
		}
		// status is kept as text too, so a value 1 arrives as "1" and an absent status shows the
		// placeholder.
		if ("".equals(obj.optString("status")))
		{
			status = AppContext.getAppContext().getString(R.string.list_no_data);
		} else
		{
			status = obj.optString("status");
		}
		if ("".equals(obj.optString("send_time")))
		{
			send_time = AppContext.getAppContext().getString(R.string.list_no_data);
		} else
		{
			send_time = obj.optString("send_time");
		}
		if ("".equals(obj.optString("check_time")))
		{
			check_time = AppContext.getAppContext().getString(R.string.list_no_data);
		} else
		{
			check_time = obj.optString("check_time");
		}

	}
}
