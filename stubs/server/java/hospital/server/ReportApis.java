package hospital.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The replacement server's calls for check and lab reports, outpatient bills and inpatient admissions,
 * and the two pay types "03" (outpatient bill) and "04" (inpatient deposit). Collections (seed reports.json),
 * each row of a patient card of "cards" (name, sex and age are read from there):
 *   check_reports {exam_no, card, modality, study_part, report, conclusion, report_name, report_date,
 *                  expert_name, expert_date}
 *   lab_reports   {rep_code, card, rep_name, rep_cate, rep_cate_name, status, send_time, check_time,
 *                  items: [{item_name, result, unit, down_bound, up_bound}]}
 *   bills         {id, card, regist_no, pres_no, reg_date, time_range, doct_name, dep_name, patient_type,
 *                  status ("0" unpaid, "1" paid), receipt_no, obilling_date, details: [pay line]}
 *   admissions    {id, patient_id, card, admission_no, bed_no, balance_type, his_type, dept_name,
 *                  admission_date, collector_name, advanced_fund (deposits paid), charges: [charge line]}
 * An admission's sum_fee is the sum of its charges and its deposit the balance advanced_fund - sum_fee.
 */
final class ReportApis {

    private ReportApis() {
    }

    static void register(final HospitalServer server) {
        server.register("api.hnsrmyy.report.check", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                String card = request.require("card");
                JSONObject patient = patient(server, card);
                JSONArray results = new JSONArray();
                for (JSONObject row : rowsOf(server, "check_reports", card)) {
                    results.put(HospitalServer.copy(row, "modality", "report", "conclusion", "report_name", "report_date",
                            "expert_name", "expert_date", "study_part").put("name", patient.optString("name"))
                            .put("sex", sex(patient)).put("age", age(patient)));
                }
                return request.page("results", results);
            }
        });
        // The detail of a check report as the imaging system words it.
        server.register("api.cz.inspect.details", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                String examNo = request.require("exam_no");
                for (JSONObject row : rowsOf(server, "check_reports", request.require("patient_id"))) {
                    if (examNo.equals(row.getString("exam_no"))) {
                        return new JSONObject().put("obj", new JSONObject().put("impression", row.getString("conclusion"))
                                .put("description", row.getString("report")));
                    }
                }
                throw new HospitalServer.ApiError(4101, "报告不存在");
            }
        });
        // card_day keys the detail calls: the card whose reports were listed.
        server.register("api.hnsrmyy.report.lis", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                String card = request.require("card");
                JSONArray results = new JSONArray();
                for (JSONObject row : rowsOf(server, "lab_reports", card)) {
                    results.put(HospitalServer.copy(row, "rep_code", "rep_name", "rep_cate", "rep_cate_name", "status", "send_time",
                            "check_time"));
                }
                return request.page("results", results).put("card_day", card);
            }
        });
        server.register("api.hnsrmyy.report.lis.detail", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                String repCode = request.require("rep_code");
                for (JSONObject row : rowsOf(server, "lab_reports", request.require("card_day"))) {
                    if (repCode.equals(row.getString("rep_code"))) {
                        JSONArray items = new JSONArray();
                        JSONArray seeded = row.getJSONArray("items");
                        for (int i = 0; i < seeded.length(); i++) {
                            JSONObject item = seeded.getJSONObject(i);
                            BigDecimal result = new BigDecimal(item.getString("result"));
                            String status = result.compareTo(new BigDecimal(item.getString("up_bound"))) > 0 ? "1"
                                    : result.compareTo(new BigDecimal(item.getString("down_bound"))) < 0 ? "2" : "0";
                            items.put(HospitalServer.copy(item, "item_name", "result", "unit", "down_bound", "up_bound")
                                    .put("status", status)
                                    .put("range", item.getString("down_bound") + "~" + item.getString("up_bound")));
                        }
                        return new JSONObject().put("result", new JSONObject().put("items", items));
                    }
                }
                throw new HospitalServer.ApiError(4102, "报告不存在");
            }
        });
        server.register("api.hnsrmyy.obilling.list", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                JSONArray result = new JSONArray();
                for (JSONObject bill : rowsOf(server, "bills", request.require("card"))) {
                    result.put(HospitalServer.copy(bill, "regist_no", "pres_no", "time_range", "reg_date", "doct_name", "dep_name",
                            "status"));
                }
                return request.page("result", result);
            }
        });
        server.register("api.hnsrmyy.obilling.details", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                String registNo = request.require("regist_no");
                for (JSONObject bill : rowsOf(server, "bills", request.require("card"))) {
                    if (registNo.equals(bill.getString("regist_no"))) {
                        JSONArray details = bill.getJSONArray("details");
                        Map<String, BigDecimal> totals = new LinkedHashMap<String, BigDecimal>();
                        for (int i = 0; i < details.length(); i++) {
                            JSONObject line = details.getJSONObject(i);
                            BigDecimal sum = totals.get(line.getString("cate_name"));
                            BigDecimal fee = new BigDecimal(line.getString("receipt_sum"));
                            totals.put(line.getString("cate_name"), sum == null ? fee : sum.add(fee));
                        }
                        JSONArray detailsTotal = new JSONArray();
                        for (Map.Entry<String, BigDecimal> total : totals.entrySet()) {
                            detailsTotal.put(new JSONObject().put("cate_name", total.getKey())
                                    .put("sum_fee", money(total.getValue())));
                        }
                        return new JSONObject().put("result", new JSONObject().put("id", bill.getInt("id"))
                                .put("fee", money(billFee(bill))).put("dept_name", bill.getString("dep_name"))
                                .put("date", bill.getString("reg_date")).put("range", bill.getString("time_range"))
                                .put("details", details).put("details_total", detailsTotal));
                    }
                }
                throw new HospitalServer.ApiError(4103, "缴费单不存在");
            }
        });
        server.register("api.hnsrmyy.admission.record.list", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                String card = request.require("card");
                JSONObject patient = patient(server, card);
                JSONArray result = new JSONArray();
                for (JSONObject admission : rowsOf(server, "admissions", card)) {
                    BigDecimal sumFee = sumFee(admission);
                    result.put(HospitalServer.copy(admission, "bed_no", "admission_no", "balance_type", "his_type", "dept_name",
                            "admission_date", "collector_name", "advanced_fund", "patient_id")
                            .put("patient_name", patient.optString("name")).put("sex", sex(patient)).put("age", age(patient))
                            .put("unit", card)
                            .put("sum_fee", money(sumFee)).put("deposit", money(deposit(admission, sumFee))));
                }
                return request.page("result", result);
            }
        });
        server.register("api.hnsrmyy.admission.record.detail", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                JSONObject admission = server.find("admissions", "patient_id", request.require("patient_id"));
                if (admission == null) {
                    throw new HospitalServer.ApiError(4104, "住院记录不存在");
                }
                BigDecimal sumFee = sumFee(admission);
                return request.page("result", admission.getJSONArray("charges")).put("id", admission.getInt("id"))
                        .put("advanced_fund", admission.getString("advanced_fund")).put("sum_fee", money(sumFee))
                        .put("deposit", money(deposit(admission, sumFee)));
            }
        });

        // Outpatient bill: pay_id is the bill's id; paid, the bill's status becomes "1".
        PayApis.PAYABLES.put("03", new PayApis.Payable() {
            @Override
            public JSONObject check(HospitalServer.Request request, int payId) throws HospitalServer.ApiError, JSONException {
                JSONObject bill = server.find("bills", "id", String.valueOf(payId));
                if (bill == null) {
                    throw new HospitalServer.ApiError(4103, "缴费单不存在");
                }
                if (!"0".equals(bill.getString("status"))) {
                    throw new HospitalServer.ApiError(4105, "该缴费单已缴费");
                }
                return new JSONObject().put("fee", money(billFee(bill))).put("card", bill.getString("card"))
                        .put("patientName", patient(server, bill.getString("card")).optString("name"))
                        .put("deptName", bill.getString("dep_name"));
            }

            @Override
            public JSONObject pay(JSONObject flow) throws HospitalServer.ApiError, JSONException {
                JSONObject bill = server.find("bills", "id", String.valueOf(flow.getInt("pay_id")));
                bill.put("status", "1").put("receipt_no", "SF" + flow.getString("flowId").substring(0, 10))
                        .put("obilling_date", Dates.now());
                JSONArray details = bill.getJSONArray("details");
                for (int i = 0; i < details.length(); i++) {
                    details.getJSONObject(i).put("status", "1").put("receipt_no", bill.getString("receipt_no"));
                }
                return new JSONObject().put("fee", flow.getString("fee")).put("patient_name", flow.getString("patientName"))
                        .put("patient_type", bill.getString("patient_type")).put("receipt_no", bill.getString("receipt_no"))
                        .put("obilling_date", bill.getString("obilling_date")).put("lines", bill.getJSONArray("details"));
            }
        });
        // Inpatient deposit: pay_id is the admission's id and fee the amount typed; paid, it adds to the deposits.
        PayApis.PAYABLES.put("04", new PayApis.Payable() {
            @Override
            public JSONObject check(HospitalServer.Request request, int payId) throws HospitalServer.ApiError, JSONException {
                JSONObject admission = server.find("admissions", "id", String.valueOf(payId));
                if (admission == null) {
                    throw new HospitalServer.ApiError(4104, "住院记录不存在");
                }
                BigDecimal fee;
                try {
                    fee = new BigDecimal(request.require("fee"));
                } catch (NumberFormatException e) {
                    fee = BigDecimal.ZERO;
                }
                if (fee.signum() <= 0) {
                    throw new HospitalServer.ApiError(4106, "请输入正确的缴费金额");
                }
                return new JSONObject().put("fee", money(fee)).put("card", admission.getString("card"))
                        .put("patientName", patient(server, admission.getString("card")).optString("name"))
                        .put("deptName", admission.getString("dept_name"));
            }

            @Override
            public JSONObject pay(JSONObject flow) throws HospitalServer.ApiError, JSONException {
                JSONObject admission = server.find("admissions", "id", String.valueOf(flow.getInt("pay_id")));
                admission.put("advanced_fund", money(new BigDecimal(admission.getString("advanced_fund"))
                        .add(new BigDecimal(flow.getString("fee")))));
                JSONArray lines = new JSONArray().put(new JSONObject().put("item_name", "住院预交金")
                        .put("price", flow.getString("fee")).put("num", "1").put("receipt_sum", flow.getString("fee"))
                        .put("dept_name", admission.getString("dept_name")).put("status", "1"));
                return new JSONObject().put("fee", flow.getString("fee")).put("patient_name", flow.getString("patientName"))
                        .put("admission_no", admission.getString("admission_no"))
                        .put("dept_name", admission.getString("dept_name"))
                        .put("admission_date", admission.getString("admission_date")).put("lines", lines);
            }
        });
    }

    /** The rows of a collection that belong to the card, in seed order. */
    private static Iterable<JSONObject> rowsOf(HospitalServer server, String name, String card) throws JSONException {
        List<JSONObject> list = new ArrayList<JSONObject>();
        JSONArray rows = server.rows(name);
        for (int i = 0; i < rows.length(); i++) {
            if (card.equals(rows.getJSONObject(i).optString("card"))) {
                list.add(rows.getJSONObject(i));
            }
        }
        return list;
    }

    /** The patient card, or an empty one when the card is not known. */
    private static JSONObject patient(HospitalServer server, String card) {
        JSONObject patient = server.find("cards", "card", card);
        return patient == null ? new JSONObject() : patient;
    }

    private static String sex(JSONObject patient) {
        String sex = patient.optString("sex");
        return "1".equals(sex) ? "男" : "2".equals(sex) ? "女" : sex;
    }

    /** Whole years since the birth year of an 18-digit ID card number. */
    private static String age(JSONObject patient) {
        String idcard = patient.optString("idcard");
        if (idcard.length() != 18) {
            return "";
        }
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(idcard.substring(6, 10)));
    }

    private static BigDecimal billFee(JSONObject bill) throws JSONException {
        return sum(bill.getJSONArray("details"), "receipt_sum");
    }

    private static BigDecimal sumFee(JSONObject admission) throws JSONException {
        return sum(admission.getJSONArray("charges"), "fee");
    }

    private static BigDecimal deposit(JSONObject admission, BigDecimal sumFee) throws JSONException {
        return new BigDecimal(admission.getString("advanced_fund")).subtract(sumFee);
    }

    private static BigDecimal sum(JSONArray lines, String field) throws JSONException {
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = 0; i < lines.length(); i++) {
            sum = sum.add(new BigDecimal(lines.getJSONObject(i).getString(field)));
        }
        return sum;
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
