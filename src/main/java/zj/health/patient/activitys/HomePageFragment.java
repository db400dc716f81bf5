/*
 * Shows the home screen: it inflates the home layout, binds its views with ButterKnife, and sets
 * up a looping banner pager with a caption and three indicator dots. Each tile's click handler
 * starts a matching activity. report, askonline and call first pass through Utils.isLogin and
 * start nothing when it returns false. Instance state goes through BI in onCreate and
 * onSaveInstanceState. onDestroyView releases the banner adapter that onViewCreated created, so
 * the two must stay paired.
 */
package zj.health.patient.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.basichosptial.call.CallNumberQueueActivity;
import com.lanrelor.basichosptial.register.RegisterNoteActivity;
import com.lanrelor.basichosptial.report.ReportSearchActivity;
import com.lanrelor.basichosptial.user.UserCenterActivity;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.loop.viewpager.AutoLoopViewPager;

import zj.health.patient.BI;
import zj.health.patient.activitys.article.ArticleTabCategroryActivity;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;
import zj.health.patient.activitys.more.MoreMainActivity;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;
import zj.health.patient.adapter.HomePagerAdapter;
import zj.health.patient.uitls.Utils;

/**
 * 首页
 */
public class HomePageFragment extends BaseFragment{

    /**
     * These fields are bound by ButterKnife.inject in onCreateView. onViewCreated looks up the same ids
     * again into locals of the same names, so both copies point at the same views.
     */
    @InjectView(R.id.pager)
    AutoLoopViewPager pager;

    @InjectView(R.id.home_header_dot_1)
    ImageView dot1;

    @InjectView(R.id.home_header_dot_2)
    ImageView dot2;

    @InjectView(R.id.home_header_dot_3)
    ImageView dot3;

    @InjectView(R.id.home_header_text)
    TextView note;

    /**
     * Besides being stored, this button is wired to info(), which opens the user center.
     */
    @InjectView(R.id.home_login)
    ImageButton home;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BI restores whatever this fragment saved in onSaveInstanceState. It is paired with the
        // call there; on a first launch the bundle is null.
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,final ViewGroup container, Bundle savedInstanceState) {

        // Passing false keeps the inflated view detached; the container only supplies layout
        // params, and the fragment machinery attaches the returned view itself.
        View view = inflater.inflate(R.layout.layout_home,container,false);
        // Injection must follow inflation so the lookups find the views, and it must come before
        // onDestroyView, which reads the pager field set here.
        ButterKnife.inject(this, view);
        return view;
    }

    private long delayedTime = 50;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These locals shadow the injected fields but find the same ids in the same view, so the
        // configuration below applies to the same widgets the fields point at.
        AutoLoopViewPager pager = (AutoLoopViewPager)view.findViewById(R.id.pager);

        ImageView dot1 = (ImageView)view.findViewById(R.id.home_header_dot_1);

        ImageView dot2 = (ImageView)view.findViewById(R.id.home_header_dot_2);

        ImageView dot3 = (ImageView)view.findViewById(R.id.home_header_dot_3);

        TextView note = (TextView) view.findViewById(R.id.home_header_text);

        // A new adapter is made on each view creation; onDestroyView unregisters it through the
        // pager, which keeps one registration per view.
        HomePagerAdapter adapter = new HomePagerAdapter(getActivity());
        pager.setNoteText(note);
        pager.setAdapter(adapter);
        // Dots are added one call at a time in the order 1, 2, 3, and the pager keeps them for its
        // page indicator.
        pager.addDots(dot1);
        pager.addDots(dot2);
        pager.addDots(dot3);
        pager.setFocused(R.drawable.bg_dot_focused);
        pager.setNormal(R.drawable.bg_dot_normal);
        // setChange(true) is called last, after the adapter, caption, dots and both dot drawables
        // are in place.
        pager.setChange(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner's adapter is on the event bus; it leaves with the view that shows it.
        ((HomePagerAdapter) pager.getAdapter()).unregister();
    }

    @OnClick(R.id.home_item_1)
    public void register(){
        startActivity(new Intent(getActivity(), RegisterNoteActivity.class));
    }

    @OnClick(R.id.home_item_2)
    public void report(){
        // Only a true result from Utils.isLogin starts the report search; otherwise this handler
        // does nothing further.
        if(Utils.isLogin(getActivity())) {
            Intent ib = new Intent(getActivity(), ReportSearchActivity.class);
            startActivity(ib);
        }
    }

    @OnClick(R.id.home_item_3)
    public void selftest(View v){
        Intent it = new Intent(getActivity(),SymptomCheckActivity.class);
        startActivity(it);
    }

    @OnClick(R.id.home_item_4)
    public void askonline(){
        if(Utils.isLogin(getActivity())) {
            // Opens the same activity as report, but adds the extra type=1; report sends no extra,
            // so the target tells the two flows apart by this value.
            Intent it = new Intent(getActivity(), ReportSearchActivity.class);
            it.putExtra("type", 1);
            startActivity(it);
        }
    }

    @OnClick(R.id.home_item_5)
    public void depart(){
        Intent it = new Intent(getActivity(),DepartmentListActivity.class);
        startActivity(it);
    }


    @OnClick(R.id.home_item_6)
    public void navigation(){
        Intent it = new Intent(getActivity(),HospitalWebDetailActivity.class);
        startActivity(it);
    }

    @OnClick(R.id.home_item_7)
    public void article(){
        Intent it = new Intent(getActivity(),ArticleTabCategroryActivity.class);
        startActivity(it);
    }

    @OnClick(R.id.home_item_8)
    public void healthPedia(){
        Intent it = new Intent(getActivity(),HealthCategoryActivity.class);
        startActivity(it);
    }

    @OnClick(R.id.home_item_9)
    public void more(View v){
        Intent it = new Intent(getActivity(),MoreMainActivity.class);
        startActivity(it);
    }

    @OnClick(R.id.home_item_10)
    public void  call(View view){
        if(Utils.isLogin(getActivity())) {
            Intent it = new Intent(getActivity(),CallNumberQueueActivity.class);
            startActivity(it);
        }
    }

    @OnClick(R.id.home_login)
    public void info(){
        Intent it = new Intent(getActivity(), UserCenterActivity.class);
        startActivity(it);
    }
}
