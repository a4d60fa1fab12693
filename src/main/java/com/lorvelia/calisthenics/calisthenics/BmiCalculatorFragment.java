package com.lorvelia.calisthenics.calisthenics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.anastr.speedviewlib.ImageSpeedometer;

/**
 * Fragment for BMI calculations and displaying results
 */
public class BmiCalculatorFragment extends Fragment {

    // root view of the fragment
    private View rootView;

    // user input
    EditText weightInput, heightInput;

    // bmi stuff
    ImageSpeedometer speedometer;
    TextView resultText;
    Button calculateButton;

    // shared preferences
    private SharedPreferences preferences;

    // dial angles as set up by the layout
    private int defaultStartDegree, defaultEndDegree;


    /**
     * Bands have an exclusive lower bound and an inclusive upper bound, so 18.5 counts as
     * underweight and 25 as healthy weight.
     */
    private void showBmiResult(float bmi) {

        // compute range
        String range = "";
        speedometer.setEndDegree(defaultEndDegree);
        speedometer.setStartDegree(defaultStartDegree);
        speedometer.setMaxSpeed(50f);
        // For 1 < bmi <= 18.5 the dial is first narrowed to 180–215 degrees with a max of 18.5
        // before speedometer.speedTo is called. speedTo is called again below with the band
        // position.
        if (Float.compare(bmi, 1) > 0  &&Float.compare(bmi, 18.5f) <= 0 ){
            range = "UnderWeight";
            speedometer.setStartDegree(180);
            speedometer.setEndDegree(215);
            speedometer.setMaxSpeed(18.5f);

            speedometer.speedTo(bmi, 4000);
        }
        else if (Float.compare(bmi, 16) > 0 && Float.compare(bmi, 18.5f) <= 0 ) range = "Underweight";
        else if( Float.compare(bmi, 18.5f) > 0 && Float.compare(bmi, 25) <= 0 ) range = "Healthy Weight";
        else if (Float.compare(bmi, 25) > 0 && Float.compare(bmi, 30) <= 0 ) range = "Overweight";
        else if( Float.compare(bmi, 30) > 0 && Float.compare(bmi, 35) <= 0 ) range = "Obese Class I";
        else if (Float.compare(bmi, 35) > 0 && Float.compare(bmi, 40) <= 0 ) range = "Obese Class II";
        else range = "Obese Class III";

        // The dial position comes from the band, not the raw BMI. For example, 22.0 gives 15.
        speedometer.speedTo(getWeightMargin(bmi), 3000);

        // display result
        resultText.setText(bmi + "\n\n" + range);
    }


    /**
     * Speedometer position for the band the given BMI falls in
     * @param bmi
     * @return the position to move the speedometer to
     */
    private float getWeightMargin(float bmi){
        // Each band maps to the middle of a 10-wide slot (5, 15, 25, 35) on the 50-max dial.
        // Anything above 35 gets 45.
        if (Float.compare(bmi, 1) > 0 && Float.compare(bmi, 18.5f) <= 0 ) return 5f;
        else if( Float.compare(bmi, 18.5f) > 0 && Float.compare(bmi, 25) <= 0 ) return 15f;
        else if (Float.compare(bmi, 25) > 0 && Float.compare(bmi, 30) <= 0 ) return 25f;
        else if( Float.compare(bmi, 30) > 0 && Float.compare(bmi, 35) <= 0 ) return 35f;

        else return 45f;
    }


    /**
     * Initialise all views and set up graph
     */
    private void initViews() {

        // find views
        calculateButton = rootView.findViewById(R.id.button_calculatebmi);
        resultText = rootView.findViewById(R.id.bmi_display_textview);
        speedometer = rootView.findViewById(R.id.speedView);
        defaultStartDegree = speedometer.getStartDegree();
        defaultEndDegree = speedometer.getEndDegree();
        // A max of 50 leaves room for the band positions 5–45. showBmiResult changes it to 18.5
        // for low values.
        speedometer.setMaxSpeed(50f);
        heightInput = rootView.findViewById(R.id.et_height);
        weightInput = rootView.findViewById(R.id.et_weight);

        // get shared preferences
        preferences = getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
    }


    private void restoreInputs(){

        // restore weight
        float restoredWeight = preferences.getFloat("Current_Weight", 0);
        // When nothing is stored, the default 0 is shown as "0.0".
        weightInput.setText(String.valueOf(restoredWeight));

        // restore height
        int cHeight = preferences.getInt("UserHeight", 0);
        // Height is stored as an int, while weight is stored as a float.
        heightInput.setText(String.valueOf(cHeight));

        // process inputs
        calculateButton.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // If either field is empty, the click does nothing and the previous result stays
                // shown.
                if ( TextUtils.isEmpty(weightInput.getText()) ) {
                    return;
                }

                if ( TextUtils.isEmpty(heightInput.getText()) ) {
                    return;
                }

                String height = heightInput.getText().toString();
                String weight = weightInput.getText().toString();

                // compute stuff
                float finalHeight, finalWeight;
                try {
                    finalHeight = Float.parseFloat(height) / 100;
                    finalWeight = Float.parseFloat(weight);
                } catch (NumberFormatException e) {
                    return;
                }
                if (finalHeight == 0) {
                    return;
                }

                // show result
                float bmi = finalWeight / (finalHeight * finalHeight);
                showBmiResult(bmi);
            }
        });

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return inflater.inflate(R.layout.fragment_calculator_bmi, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be set before initViews, which finds every view through rootView.
        rootView = view;

        // init graphs and views
        initViews();

        // restore user inputs
        restoreInputs();
    }






}
