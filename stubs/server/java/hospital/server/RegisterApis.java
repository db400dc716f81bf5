package hospital.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;
import java.util.Random;

/**
 * The replacement server's calls for departments, doctors, schedules and slots, booking, same-day registration, notices and the call-number queue.
 * Collections (seed register.json):
 *   register_depts {dept_code, dept_name, list: [{dept_code, dept_name}]}; a faculty of the hospital is a department,
 *                  its id the dept_code as a number
 *   doctors        {id, doctor_id (the doctor_code of the schedules), name, position, dept_code, especial_skill, sex,
 *                  photo, visit_cost, addr, am: [days from today], pm: [days from today], slots}
 *   notices        {id, title, content (html)}
 *   booking_seed   {kind (appointment|registration), card, doctor_code, day, half (am|pm), no, paid}: made at start
 *   calls          {dept_code, seq}: the number each department is calling now
 * Made at start: schedules {sche_id, doctor_code, doctor_name, doctor_level, dept_code, dept_name, day, date, half,
 * time_range (上午|下午), hours, visit_cost, addr, numbers: [{number_id, no, time_slot, taken}]}, one per doctor, day
 * and half-day; day 0 is today (same-day registration), days 1-7 can be booked.
 * Appointments are paid (order_status "4") or cancelled ("0") from "1"; registrations are "0" until paid ("1").
 */
final class RegisterApis {

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final int BOOK_DAYS = 7;
    private static final Random RANDOM = new Random();

    private RegisterApis() {
    }

    static void register(final HospitalServer server) throws JSONException {
        plan(server);
        server.register("api.hnsrmyy.get.all.dept", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws JSONException {
                return new JSONObject().put("dateList", dates()).put("depts", server.rows("register_depts"));
            }
        });
        server.register("api.hnsrmyy.order.dept.first", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws JSONException {
                JSONArray depts = new JSONArray();
                JSONArray rows = server.rows("register_depts");
                for (int i = 0; i < rows.length(); i++) {
                    depts.put(codeName(rows.getJSONObject(i)));
                }
                return new JSONObject().put("depts", depts);
            }
        });
        server.register("api.hnsrmyy.order.dept.second", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                JSONObject first = server.find("register_depts", "dept_code", request.require("dept_code"));
                return new JSONObject().put("depts", first == null ? new JSONArray() : first.getJSONArray("list"))
                        .put("dateList", dates());
            }
        });
        server.register("api.hnsrmyy.order.get.schedule.date", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                String dept = request.require("dept_code");
                String date = request.require("date");
                JSONArray list = new JSONArray();
                JSONArray doctors = server.rows("doctors");
                for (int i = 0; i < doctors.length(); i++) {
                    JSONObject doctor = doctors.getJSONObject(i);
                    JSONObject day = day(server, doctor.getString("doctor_id"), date);
                    if (doctor.getString("dept_code").equals(dept) && day != null) {
                        list.put(day);
                    }
                }
                return new JSONObject().put("result", new JSONObject().put("list", list));
            }
        });
        server.register("api.hnsrmyy.order.get.schedule.number", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                JSONObject schedule = schedule(server, request.require("sche_id"));
                JSONArray number = new JSONArray();
                JSONArray numbers = schedule.getJSONArray("numbers");
                for (int i = 0; i < numbers.length(); i++) {
                    JSONObject n = numbers.getJSONObject(i);
                    if (!n.getBoolean("taken")) {
                        number.put(new JSONObject().put("time_slot", n.getString("time_slot")).put("register_count", "0")
                                .put("sum_count", "1").put("number_id", n.getString("number_id")));
                    }
                }
                return new JSONObject().put("numbers", new JSONObject().put("sche_id", schedule.getString("sche_id"))
                        .put("time_range", schedule.getString("time_range") + " " + schedule.getString("hours"))
                        .put("number", number));
            }
        });
        server.register("api.hnsrmyy.order.order", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                JSONObject card = boundCard(server, request);
                JSONObject schedule = schedule(server, request.require("sche_id"));
                JSONObject appointment = appointment(server, schedule, take(schedule, request.require("number_id")), card, false);
                return new JSONObject().put("result", new JSONObject().put("id", appointment.optString("id"))
                        .put("name", appointment.getString("name")).put("dept_name", appointment.getString("dept_name"))
                        .put("doctor_name", appointment.getString("doctor_name"))
                        .put("create_time", appointment.getString("create_time"))
                        .put("clinic_date", appointment.getString("clinic_date"))
                        .put("time_slot", appointment.getString("time_slot"))
                        .put("time_range", appointment.getString("time_range")).put("address", appointment.getString("addr"))
                        .put("id_card", appointment.getString("id_card")).put("card", appointment.getString("card"))
                        .put("phone", appointment.getString("phone")).put("rese_id", appointment.optString("id"))
                        .put("his_id", appointment.getString("number_id"))
                        .put("pass_word", appointment.getString("pass_word")).put("balance", "0.00")
                        .put("visit_cost", appointment.getString("fee")).put("own_cost", appointment.getString("fee"))
                        .put("avoid_cost", "0.00"));
            }
        });
        server.register("api.hnsrmyy.order.order.cancel", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                request.user();
                JSONObject appointment = server.find("appointments", "id", request.require("order_id"));
                if (appointment == null || !"1".equals(appointment.getString("order_status"))) {
                    throw new HospitalServer.ApiError(2005, "该预约不能取消");
                }
                appointment.put("order_status", "0");
                JSONObject schedule = server.find("schedules", "sche_id", appointment.getString("sche_id"));
                if (schedule != null) {
                    number(schedule, appointment.getString("number_id")).put("taken", false);
                }
                return new JSONObject();
            }
        });
        server.register("api.hnsrmyy.cur.get.schedule", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                String dept = request.require("dept_code");
                JSONArray list = new JSONArray();
                JSONArray schedules = server.rows("schedules");
                for (int i = 0; i < schedules.length(); i++) {
                    JSONObject s = schedules.getJSONObject(i);
                    if (s.getInt("day") == 0 && s.getString("dept_code").equals(dept)) {
                        list.put(new JSONObject().put("sche_id", s.getString("sche_id"))
                                .put("doctor_desc", s.getString("doctor_level")).put("session_type", s.getString("time_range"))
                                .put("sum_fee", s.getString("visit_cost")).put("dept_code", dept).put("addr", s.getString("addr"))
                                .put("time_range", s.getString("time_range") + " " + s.getString("hours"))
                                .put("doctor_name", s.getString("doctor_name")).put("sche_time", s.getString("date"))
                                .put("has_number", String.valueOf(free(s))).put("remark", ""));
                    }
                }
                return request.page("schedule", list);
            }
        });
        server.register("api.hnsrmyy.cur.order.pay", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                JSONObject card = boundCard(server, request);
                JSONObject schedule = schedule(server, request.require("sche_id"));
                if (schedule.getInt("day") != 0) {
                    throw new HospitalServer.ApiError(2006, "只能挂今天的号");
                }
                JSONObject registration = registration(server, schedule, take(schedule, null), card, false);
                return new JSONObject().put("order_cur_id", registration.optString("id"));
            }
        });
        server.register("api.zsyy.regist.submit", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                // The code must be the one api.zsyy.regist.valid sent to this phone; it is used up here.
                JSONObject code = AccountApis.code(server, request, request.require("phone"));
                JSONObject schedule = schedule(server, request.require("schedult_id"));
                JSONObject number = take(schedule, request.require("queue_no"));
                code.put("code", "");
                JSONObject patient = new JSONObject().put("card", "").put("name", request.require("name"))
                        .put("tel", request.require("phone")).put("idcard", request.require("idcard"));
                JSONObject appointment = appointment(server, schedule, number, patient, false);
                return new JSONObject().put("result", new JSONObject().put("order_id", appointment.optString("id"))
                        .put("pass_word", appointment.getString("pass_word")).put("clinic_no", number.getString("no"))
                        .put("queue_no", number.getString("number_id")));
            }
        });
        server.register("api.hnsrmyy.check.info.list", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws JSONException {
                JSONArray list = new JSONArray();
                JSONArray notices = server.rows("notices");
                for (int i = 0; i < notices.length(); i++) {
                    JSONObject notice = notices.getJSONObject(i);
                    list.put(new JSONObject().put("id", notice.getInt("id")).put("title", notice.getString("title")));
                }
                return request.page("list", list);
            }
        });
        server.register("api.hnsrmyy.check.info.detail", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                JSONObject notice = server.find("notices", "id", request.require("id"));
                if (notice == null) {
                    throw new HospitalServer.ApiError(2007, "须知不存在");
                }
                return new JSONObject().put("detail", new JSONObject().put("content", notice.getString("content")));
            }
        });
        server.register("api.hospital.faculty.list", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws JSONException {
                return request.page("list", faculties(server, null));
            }
        });
        server.register("api.hospital.faculty.first", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws JSONException {
                JSONArray list = new JSONArray();
                JSONArray rows = server.rows("register_depts");
                for (int i = 0; i < rows.length(); i++) {
                    list.put(faculty(rows.getJSONObject(i)));
                }
                return request.page("list", list);
            }
        });
        server.register("api.hospital.faculty.second", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                return request.page("list", faculties(server, request.require("id")));
            }
        });
        server.register("api.doctor.list.faculty.with.doctor.id", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                long faculty = Long.parseLong(request.require("faculty_id"));
                JSONArray list = new JSONArray();
                JSONArray doctors = server.rows("doctors");
                for (int i = 0; i < doctors.length(); i++) {
                    JSONObject doctor = doctors.getJSONObject(i);
                    if (Long.parseLong(doctor.getString("dept_code")) == faculty) {
                        list.put(new JSONObject().put("doctor", doctor(doctor)));
                    }
                }
                return request.page("list", list);
            }
        });
        server.register("api.doctor.list.name", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws JSONException {
                String keyword = request.get("keyword").trim();
                JSONArray list = new JSONArray();
                JSONArray doctors = server.rows("doctors");
                for (int i = 0; i < doctors.length(); i++) {
                    JSONObject doctor = doctors.getJSONObject(i);
                    if (doctor.getString("name").contains(keyword)) {
                        list.put(new JSONObject().put("doctor", doctor(doctor)));
                    }
                }
                return request.page("list", list);
            }
        });
        server.register("api.hnsrmyy.get.schedule", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                JSONObject doctor = request.get("doctor_code").isEmpty() ? server.find("doctors", "id", request.require("id"))
                        : server.find("doctors", "doctor_id", request.get("doctor_code"));
                JSONArray schedule = new JSONArray();
                JSONObject reply = new JSONObject().put("schedule", schedule);
                if (doctor == null) {
                    return reply;
                }
                for (int d = 1; d <= BOOK_DAYS; d++) {
                    JSONObject day = day(server, doctor.getString("doctor_id"), Dates.day(d));
                    if (day != null) {
                        int count = day.getInt("sum_count");
                        int leave = day.getInt("leave_count");
                        schedule.put(new JSONObject().put("date", Dates.day(d)).put("day", Dates.day(d).substring(8))
                                .put("week", week(d)).put("count", String.valueOf(count))
                                .put("used", String.valueOf(count - leave)).put("leave", String.valueOf(leave))
                                .put("list", new JSONArray().put(day)));
                    }
                }
                return reply.put("doctor", detail(server, doctor));
            }
        });
        server.register("api.doctor.detail", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                JSONObject doctor = server.find("doctors", "id", request.require("id"));
                if (doctor == null) {
                    throw new HospitalServer.ApiError(2008, "医生不存在");
                }
                return new JSONObject().put("doctor", detail(server, doctor));
            }
        });
        server.register("api.hnsrmyy.order.get.doctor", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                String dept = request.require("dept_code");
                JSONArray doctors = new JSONArray();
                JSONArray schedules = new JSONArray();
                JSONArray rows = server.rows("doctors");
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject doctor = rows.getJSONObject(i);
                    if (!doctor.getString("dept_code").equals(dept)) {
                        continue;
                    }
                    String deptName = deptName(server, dept);
                    doctors.put(new JSONObject().put("doctor_name", doctor.getString("name"))
                            .put("doctor_title", doctor.getString("position")).put("dept_code", dept).put("dept_name", deptName)
                            .put("doctor_code", doctor.getString("doctor_id"))
                            .put("doctor_info", doctor.getString("especial_skill"))
                            .put("doctor_addr", doctor.getString("addr")).put("remark", ""));
                    JSONArray schedule = new JSONArray();
                    JSONArray all = server.rows("schedules");
                    for (int j = 0; j < all.length(); j++) {
                        JSONObject s = all.getJSONObject(j);
                        if (s.getInt("day") > 0 && s.getString("doctor_code").equals(doctor.getString("doctor_id"))) {
                            JSONArray times = new JSONArray();
                            JSONArray numbers = s.getJSONArray("numbers");
                            for (int k = 0; k < numbers.length(); k++) {
                                JSONObject n = numbers.getJSONObject(k);
                                if (!n.getBoolean("taken")) {
                                    times.put(new JSONObject().put("time", n.getString("time_slot"))
                                            .put("queue_no", n.getString("number_id")));
                                }
                            }
                            String[] hours = s.getString("hours").split("-");
                            schedule.put(new JSONObject().put("order_date", s.getString("date"))
                                    .put("week_day", String.valueOf(isoWeekDay(s.getInt("day"))))
                                    .put("schedult_id", s.getString("sche_id")).put("start_time", hours[0])
                                    .put("end_time", hours[1]).put("dept_code", dept).put("dept_name", deptName)
                                    .put("doctor_id", doctor.getString("doctor_id")).put("doctor_name", doctor.getString("name"))
                                    .put("doctor_title", doctor.getString("position")).put("sess_type", s.getString("time_range"))
                                    .put("fee", s.getString("visit_cost")).put("times", times));
                        }
                    }
                    schedules.put(new JSONObject().put("schedule", schedule));
                }
                return new JSONObject().put("doctors", doctors).put("schedules", schedules);
            }
        });
        server.register("api.hnsrmyy.get.call.number", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                String user = request.require("indentify");
                JSONArray result = new JSONArray();
                for (String collection : new String[]{"appointments", "registrations"}) {
                    JSONArray entries = queue(server, user, collection);
                    for (int i = 0; i < entries.length(); i++) {
                        String code = entries.getJSONObject(i).getString("dept_code");
                        boolean seen = false;
                        for (int j = 0; j < result.length(); j++) {
                            seen |= result.getJSONObject(j).getString("deptCode").equals(code);
                        }
                        if (!seen) {
                            result.put(new JSONObject().put("deptCode", code).put("deptName", deptName(server, code)));
                        }
                    }
                }
                return new JSONObject().put("result", result);
            }
        });
        server.register("api.hnsrmyy.get.call.number.by.dept", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                String dept = request.require("deptCode");
                String user = request.require("indentify");
                return new JSONObject().put("result", new JSONArray().put(new JSONObject()
                        .put("orderList", numbers(queue(server, user, "appointments"), dept, "queueNo"))
                        .put("clinicList", numbers(queue(server, user, "registrations"), dept, "clinicNo"))));
            }
        });
        server.register("api.hnsrmyy.sche.list.detail", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                String dept = request.require("dept_code");
                JSONObject call = server.find("calls", "dept_code", dept);
                return new JSONObject().put("results", new JSONArray().put(new JSONObject()
                        .put("dept_name", deptName(server, dept)).put("seq", call == null ? "0" : call.optString("seq"))));
            }
        });
        server.register("api.hnsrmyy.call.number.list", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws JSONException {
                JSONArray list = new JSONArray();
                JSONArray calls = server.rows("calls");
                for (int i = 0; i < calls.length(); i++) {
                    JSONObject call = calls.getJSONObject(i);
                    list.put(new JSONObject().put("srvgroup_name", deptName(server, call.getString("dept_code")))
                            .put("queue_no", call.optString("seq")));
                }
                return request.page("list", list);
            }
        });
        PayApis.PAYABLES.put("01", payable(server, "appointments", "1", "4", 2009, "该预约不能支付"));
        PayApis.PAYABLES.put("02", payable(server, "registrations", "0", "1", 2010, "该挂号不能支付"));
    }

    /** Makes the schedules of the doctors and the seeded appointments and registrations on them. */
    private static void plan(HospitalServer server) throws JSONException {
        JSONArray schedules = server.rows("schedules");
        JSONArray doctors = server.rows("doctors");
        int id = 1001;
        for (int i = 0; i < doctors.length(); i++) {
            JSONObject doctor = doctors.getJSONObject(i);
            for (String half : new String[]{"am", "pm"}) {
                JSONArray days = doctor.getJSONArray(half);
                for (int j = 0; j < days.length(); j++) {
                    String scheId = String.valueOf(id++);
                    int start = "am".equals(half) ? 8 * 60 : 14 * 60;
                    JSONArray numbers = new JSONArray();
                    for (int n = 1; n <= doctor.getInt("slots"); n++) {
                        numbers.put(new JSONObject().put("number_id", scheId + "-" + n).put("no", String.valueOf(n))
                                .put("time_slot", time(start + 30 * (n - 1)) + "-" + time(start + 30 * n)).put("taken", false));
                    }
                    schedules.put(new JSONObject().put("sche_id", scheId).put("doctor_code", doctor.getString("doctor_id"))
                            .put("doctor_name", doctor.getString("name")).put("doctor_level", doctor.getString("position"))
                            .put("dept_code", doctor.getString("dept_code"))
                            .put("dept_name", deptName(server, doctor.getString("dept_code"))).put("day", days.getInt(j))
                            .put("date", Dates.day(days.getInt(j))).put("half", half)
                            .put("time_range", "am".equals(half) ? "上午" : "下午")
                            .put("hours", "am".equals(half) ? "08:00-12:00" : "14:00-17:30")
                            .put("visit_cost", doctor.getString("visit_cost")).put("addr", doctor.getString("addr"))
                            .put("numbers", numbers));
                }
            }
        }
        JSONArray seeds = server.rows("booking_seed");
        for (int i = 0; i < seeds.length(); i++) {
            JSONObject seed = seeds.getJSONObject(i);
            JSONObject card = server.find("cards", "card", seed.getString("card"));
            for (int j = 0; j < schedules.length() && card != null; j++) {
                JSONObject s = schedules.getJSONObject(j);
                if (s.getString("doctor_code").equals(seed.getString("doctor_code")) && s.getInt("day") == seed.getInt("day")
                        && s.getString("half").equals(seed.getString("half"))) {
                    JSONObject number = number(s, s.getString("sche_id") + "-" + seed.getInt("no")).put("taken", true);
                    if ("appointment".equals(seed.getString("kind"))) {
                        appointment(server, s, number, card, seed.getBoolean("paid"));
                    } else {
                        registration(server, s, number, card, seed.getBoolean("paid"));
                    }
                }
            }
        }
    }

    /** A new appointment on a taken number, for the patient of a card row. */
    private static JSONObject appointment(HospitalServer server, JSONObject schedule, JSONObject number, JSONObject card,
                                          boolean paid) throws JSONException {
        JSONObject row = entry(server, "appointments", schedule, number, card).put("doctor_code", schedule.getString("doctor_code"))
                .put("pass_word", String.valueOf(100000 + RANDOM.nextInt(900000))).put("order_status", "1");
        if (paid) {
            paid(row.put("order_status", "4"));
        }
        return row;
    }

    /** A new same-day registration on a taken number. */
    private static JSONObject registration(HospitalServer server, JSONObject schedule, JSONObject number, JSONObject card,
                                           boolean paid) throws JSONException {
        JSONObject row = entry(server, "registrations", schedule, number, card).put("order_status", "0");
        if (paid) {
            paid(row.put("order_status", "1"));
        }
        return row;
    }

    private static JSONObject entry(HospitalServer server, String collection, JSONObject schedule, JSONObject number,
                                    JSONObject card) throws JSONException {
        JSONObject row = new JSONObject().put("id", server.nextId(collection)).put("sche_id", schedule.getString("sche_id"))
                .put("number_id", number.getString("number_id")).put("card", card.getString("card"))
                .put("name", card.getString("name")).put("phone", card.getString("tel")).put("id_card", card.getString("idcard"))
                .put("dept_code", schedule.getString("dept_code")).put("dept_name", schedule.getString("dept_name"))
                .put("doctor_name", schedule.getString("doctor_name")).put("clinic_date", schedule.getString("date"))
                .put("time_range", schedule.getString("time_range")).put("time_slot", number.getString("time_slot"))
                .put("fee", schedule.getString("visit_cost"))
                .put("addr", schedule.getString("addr")).put("create_time", Dates.now()).put("pay_status", "0")
                .put("clinic_no", "");
        server.rows(collection).put(row);
        return row;
    }

    /**
     * Pays the appointments or registrations of the collection: one can be paid while its
     * order_status is open, and paying sets it to paidStatus.
     */
    private static PayApis.Payable payable(final HospitalServer server, final String collection, final String open,
            final String paidStatus, final int code, final String refusal) {
        return new PayApis.Payable() {
            @Override
            public JSONObject check(HospitalServer.Request request, int payId) throws HospitalServer.ApiError, JSONException {
                JSONObject row = server.find(collection, "id", String.valueOf(payId));
                if (row == null || !open.equals(row.getString("order_status"))) {
                    throw new HospitalServer.ApiError(code, refusal);
                }
                return payItem(row);
            }

            @Override
            public JSONObject pay(JSONObject flow) throws JSONException {
                JSONObject row = server.find(collection, "id", flow.optString("pay_id"));
                paid(row.put("order_status", paidStatus));
                return payResult(row);
            }
        };
    }

    /** Marks an appointment or registration paid: its clinic number is the number's place in the half-day. */
    private static void paid(JSONObject row) throws JSONException {
        String numberId = row.getString("number_id");
        row.put("pay_status", "1").put("clinic_no", numberId.substring(numberId.lastIndexOf('-') + 1));
    }

    private static JSONObject payItem(JSONObject row) throws JSONException {
        return new JSONObject().put("fee", row.getString("fee")).put("card", row.getString("card"))
                .put("patientName", row.getString("name")).put("deptName", row.getString("dept_name"));
    }

    private static JSONObject payResult(JSONObject row) throws JSONException {
        return new JSONObject().put("id", row.getInt("id")).put("dept_name", row.getString("dept_name"))
                .put("doctor_name", row.getString("doctor_name")).put("clinic_date", row.getString("clinic_date"))
                .put("time_desc", row.getString("time_range")).put("time_slot", row.optString("time_slot"))
                .put("patient_name", row.getString("name")).put("id_card", row.getString("id_card"))
                .put("phone", row.getString("phone")).put("card", row.getString("card")).put("fee", row.getString("fee"))
                .put("order_status", row.getString("order_status")).put("pay_status", row.getString("pay_status"))
                .put("doctor_desc", "").put("create_time", row.getString("create_time"))
                .put("pass_word", row.optString("pass_word")).put("addr", row.getString("addr"))
                .put("clinic_no", row.getString("clinic_no"));
    }

    /** The card of the call, which must be bound to the session's user. */
    private static JSONObject boundCard(HospitalServer server, HospitalServer.Request request)
            throws HospitalServer.ApiError, JSONException {
        String userId = request.user().getString("id");
        String card = request.require("card");
        JSONArray bindings = server.rows("bindings");
        for (int i = 0; i < bindings.length(); i++) {
            JSONObject binding = bindings.getJSONObject(i);
            if (binding.getString("user_id").equals(userId) && binding.getString("card").equals(card)) {
                return server.find("cards", "card", card);
            }
        }
        throw new HospitalServer.ApiError(2001, "就诊卡未绑定");
    }

    private static JSONObject schedule(HospitalServer server, String scheId) throws HospitalServer.ApiError {
        JSONObject schedule = server.find("schedules", "sche_id", scheId);
        if (schedule == null) {
            throw new HospitalServer.ApiError(2002, "排班不存在");
        }
        return schedule;
    }

    private static JSONObject number(JSONObject schedule, String numberId) throws JSONException {
        JSONArray numbers = schedule.getJSONArray("numbers");
        for (int i = 0; i < numbers.length(); i++) {
            if (numbers.getJSONObject(i).getString("number_id").equals(numberId)) {
                return numbers.getJSONObject(i);
            }
        }
        return null;
    }

    /** Takes the number, or when numberId is null the next one after the last taken. */
    private static JSONObject take(JSONObject schedule, String numberId) throws HospitalServer.ApiError, JSONException {
        JSONArray numbers = schedule.getJSONArray("numbers");
        int next = 0;
        for (int i = 0; i < numbers.length(); i++) {
            JSONObject n = numbers.getJSONObject(i);
            next = n.getBoolean("taken") ? i + 1 : next;
            if (!n.getBoolean("taken") && numberId != null && n.getString("number_id").equals(numberId)) {
                return n.put("taken", true);
            }
        }
        if (numberId == null && next < numbers.length()) {
            return numbers.getJSONObject(next).put("taken", true);
        }
        throw new HospitalServer.ApiError(2003, numberId == null ? "已无号源" : "该号已被预约");
    }

    private static int free(JSONObject schedule) throws JSONException {
        int free = 0;
        JSONArray numbers = schedule.getJSONArray("numbers");
        for (int i = 0; i < numbers.length(); i++) {
            free += numbers.getJSONObject(i).getBoolean("taken") ? 0 : 1;
        }
        return free;
    }

    /** A doctor's morning and afternoon of one date with their free numbers, or null when there is no session. */
    private static JSONObject day(HospitalServer server, String doctorCode, String date) throws JSONException {
        JSONObject am = null;
        JSONObject pm = null;
        JSONArray schedules = server.rows("schedules");
        for (int i = 0; i < schedules.length(); i++) {
            JSONObject s = schedules.getJSONObject(i);
            if (s.getString("doctor_code").equals(doctorCode) && s.getString("date").equals(date)) {
                if ("am".equals(s.getString("half"))) {
                    am = s;
                } else {
                    pm = s;
                }
            }
        }
        if (am == null && pm == null) {
            return null;
        }
        JSONObject any = am != null ? am : pm;
        int amFree = am == null ? 0 : free(am);
        int pmFree = pm == null ? 0 : free(pm);
        int sum = (am == null ? 0 : am.getJSONArray("numbers").length()) + (pm == null ? 0 : pm.getJSONArray("numbers").length());
        return new JSONObject().put("am_sche_id", am == null ? "" : am.getString("sche_id"))
                .put("pm_sche_id", pm == null ? "" : pm.getString("sche_id")).put("doctor_name", any.getString("doctor_name"))
                .put("doctor_code", doctorCode).put("dept_code", any.getString("dept_code"))
                .put("dept_name", any.getString("dept_name")).put("doctor_level", any.getString("doctor_level"))
                .put("doctor_other_level", "").put("visit_cost", any.getString("visit_cost"))
                .put("visit_cost_pm", any.getString("visit_cost")).put("remark", "").put("am_count", String.valueOf(amFree))
                .put("pm_count", String.valueOf(pmFree)).put("sum_count", String.valueOf(sum))
                .put("used_count", String.valueOf(sum - amFree - pmFree)).put("leave_count", String.valueOf(amFree + pmFree));
    }

    /** The paid rows of today of a collection (appointments or registrations) for the cards bound to a user. */
    private static JSONArray queue(HospitalServer server, String userId, String collection) throws JSONException {
        JSONArray entries = new JSONArray();
        JSONArray bindings = server.rows("bindings");
        JSONArray rows = server.rows(collection);
        for (int i = 0; i < bindings.length(); i++) {
            JSONObject binding = bindings.getJSONObject(i);
            for (int j = 0; j < rows.length() && binding.getString("user_id").equals(userId); j++) {
                JSONObject row = rows.getJSONObject(j);
                if (row.getString("card").equals(binding.getString("card")) && Dates.day(0).equals(row.getString("clinic_date"))
                        && "1".equals(row.getString("pay_status"))) {
                    entries.put(row);
                }
            }
        }
        return entries;
    }

    /** The queue rows of one department: patient name and clinic number (under key). */
    private static JSONArray numbers(JSONArray entries, String dept, String key) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            if (entry.getString("dept_code").equals(dept)) {
                list.put(new JSONObject().put("deptCode", dept).put("deptName", entry.getString("dept_name"))
                        .put("name", entry.getString("name")).put(key, entry.getString("clinic_no")));
            }
        }
        return list;
    }

    private static JSONArray dates() throws JSONException {
        JSONArray dates = new JSONArray();
        for (int d = 1; d <= BOOK_DAYS; d++) {
            dates.put(new JSONObject().put("date", Dates.day(d)).put("week", week(d)));
        }
        return dates;
    }

    /** The second-level departments as faculties, all or those under one first-level faculty id. */
    private static JSONArray faculties(HospitalServer server, String parentId) throws JSONException {
        JSONArray list = new JSONArray();
        JSONArray rows = server.rows("register_depts");
        for (int i = 0; i < rows.length(); i++) {
            JSONObject first = rows.getJSONObject(i);
            if (parentId == null || Long.parseLong(first.getString("dept_code")) == Long.parseLong(parentId)) {
                JSONArray second = first.getJSONArray("list");
                for (int j = 0; j < second.length(); j++) {
                    list.put(faculty(second.getJSONObject(j)));
                }
            }
        }
        return list;
    }

    private static JSONObject faculty(JSONObject dept) throws JSONException {
        return new JSONObject().put("id", Long.parseLong(dept.getString("dept_code"))).put("name", dept.getString("dept_name"));
    }

    private static JSONObject codeName(JSONObject dept) throws JSONException {
        return new JSONObject().put("dept_code", dept.getString("dept_code")).put("dept_name", dept.getString("dept_name"));
    }

    private static String deptName(HospitalServer server, String code) throws JSONException {
        JSONArray rows = server.rows("register_depts");
        for (int i = 0; i < rows.length(); i++) {
            JSONArray second = rows.getJSONObject(i).getJSONArray("list");
            for (int j = 0; j < second.length(); j++) {
                if (second.getJSONObject(j).getString("dept_code").equals(code)) {
                    return second.getJSONObject(j).getString("dept_name");
                }
            }
        }
        return "";
    }

    private static JSONObject doctor(JSONObject doctor) throws JSONException {
        return new JSONObject().put("id", doctor.getLong("id")).put("name", doctor.getString("name"))
                .put("photo", doctor.getString("photo")).put("position", doctor.getString("position"))
                .put("especial_skill", doctor.getString("especial_skill")).put("doctor_id", doctor.getString("doctor_id"));
    }

    /** The detail of a doctor: place, fee and the half-days of the coming week. */
    private static JSONObject detail(HospitalServer server, JSONObject doctor) throws JSONException {
        StringBuilder times = new StringBuilder();
        JSONArray schedules = server.rows("schedules");
        for (int i = 0; i < schedules.length(); i++) {
            JSONObject s = schedules.getJSONObject(i);
            if (s.getInt("day") > 0 && s.getString("doctor_code").equals(doctor.getString("doctor_id"))) {
                times.append(times.length() == 0 ? "" : "、").append(week(s.getInt("day"))).append(s.getString("time_range"));
            }
        }
        return new JSONObject().put("doctor", doctor(doctor)).put("sex", doctor.getString("sex"))
                .put("place", doctor.getString("addr")).put("timeStr", times.toString())
                .put("register_fee", doctor.getString("visit_cost"));
    }

    private static String week(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** 1 Monday .. 7 Sunday. */
    private static int isoWeekDay(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
    }

    private static String time(int minutes) {
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }
}
