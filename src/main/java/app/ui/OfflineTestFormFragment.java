/*
 * Shows a sign-up form for an offline test series, fills seven dropdowns from string-array
 * resources and copies each choice into an OfflineTestFormModel. onCreateView inflates the layout
 * and builds the binding; onViewCreated then loads the arrays, builds a district-to-tehsil map,
 * attaches adapters and listeners, and creates the model carrying the test series id from the
 * activity-scoped TestSeriesViewModel. onItemSelected writes spinner choices into the model, and a
 * district choice reloads the tehsil dropdown through updateTehsilSpinner, while onDateSet writes
 * the date of birth. When hideLoadingPage is called, the model feeds either a payment dialog or,
 * with payments off, a toast and a call to the listener given at construction. Two parallel lists,
 * one of item strings and one of adapters, are indexed by TestFormField ordinals and shared by
 * these methods.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.binding.FragmentOfflineTestFormBinding;
import app.callback2.LoadingView;
import app.collections.CollectionConstants;
import app.common.ArrayUtils;
import app.views.ViewFinder;
import app.config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.ActionClickListener2;
import app.support.InterestedPaymentDialog;
import app.util2.AppUtils;
import app.util2.TestFormField;

import com.acharya.classes.R;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the spinner, date-picker and loading callbacks itself, so one instance is the
 * listener for all seven spinners and the date dialog, and also plays the LoadingView role that
 * hideLoadingPage answers.
 */
public final class OfflineTestFormFragment extends BasePaymentFragment implements AdapterView.OnItemSelectedListener, LoadingView, DatePickerDialog.OnDateSetListener {
    /**
     * Position of the prompt entry that onViewCreated puts first in every dropdown list; choosing
     * it clears the matching model field to an empty string instead of storing the prompt text.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreateView and read by every later callback; each read checks for null and throws
     * through Intrinsics before the value is used.
     */
    public FragmentOfflineTestFormBinding binding;
    /**
     * Taken from the hosting activity's ViewModelProvider in onViewCreated, so it is the
     * activity-scoped instance; it supplies the offline test series whose id, title and offer
     * price this form uses.
     */
    public TestSeriesViewModel viewModel;
    /**
     * Created at the end of onViewCreated and filled field by field from spinner choices and the
     * date picker; hideLoadingPage reads it to fill the payment request.
     */
    public OfflineTestFormModel formModel;
    /**
     * Seven item lists, one per dropdown, indexed by TestFormField ordinal; element 0 of each is
     * its prompt text, and the adapters wrap these same list objects.
     */
    public ArrayList<ArrayList<String>> listOfStrings;
    /**
     * Adapters parallel to listOfStrings at the same ordinals; onViewCreated fills every slot, and
     * updateTehsilSpinner later replaces the TEHSIL slot.
     */
    public ArrayList<ArrayAdapter<String>> listOfSpinnerAdapters;
    /**
     * Receives showLoadingPage from hideLoadingPage when payments are disabled; fixed at
     * construction and never replaced.
     */
    public final LoadingView listener;
    /**
     * District names from R.array.district in resource order; list index i corresponds to the
     * tehsil array named with i+1.
     */
    public List<String> districtList;
    /**
     * Maps each district name to its tehsil names; filled in onViewCreated and looked up by
     * onItemSelected when a district is picked.
     */
    public HashMap<String,List<String>> districtToTehsil;

    /**
     * checkNotNullParameter throws on a null listener, so the final field always holds a usable
     * callback target.
     */
    public OfflineTestFormFragment(LoadingView listener) {
        Intrinsics.checkNotNullParameter(listener,"listener");
        this.listener = listener;
    }

    /**
     * Dispatches on the id of the spinner that fired and stores its choice in formModel: position
     * 0 is the prompt and stores an empty string, any other position stores the selected item's
     * text. Ids are tried in a fixed order of exam, language 1, language 2, exam city, district,
     * tehsil and option; an id matching none of them changes nothing.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // The spinner's id drives the whole dispatch, so a null adapterView is rejected here with
        // an exception before any lookup.
        Intrinsics.checkNotNull(adapterView);
        int id = adapterView.getId();
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding = this.binding;
        if (fragmentOfflineTestFormBinding == null) {
            // throwUninitializedPropertyAccessException throws, so the null assignment after it is
            // never reached; the same guard comes before every field read in this class.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentOfflineTestFormBinding = null;
        }
        // Exam spinner: its prompt position clears the selected exam, any other position stores
        // the exam's label.
        if (id == fragmentOfflineTestFormBinding.selectExam.getId()) {
            if (i == DEFAULT_INDEX) {
                OfflineTestFormModel offlineTestFormModel = this.formModel;
                if (offlineTestFormModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    offlineTestFormModel = null;
                }
                // Storing an empty string rather than the prompt keeps "Select Exam" out of the
                // model when the user goes back to the first entry.
                offlineTestFormModel.setSelectedExam("");
            } else {
                OfflineTestFormModel offlineTestFormModel2 = this.formModel;
                if (offlineTestFormModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    offlineTestFormModel2 = null;
                }
                // getSelectedItem returns the adapter item at the current position, here one of
                // the strings from listOfStrings, so toString yields the label as shown.
                offlineTestFormModel2.setSelectedExam(adapterView.getSelectedItem().toString());
            }
        } else {
            FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding3 = this.binding;
            if (fragmentOfflineTestFormBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentOfflineTestFormBinding3 = null;
            }
            // The two language spinners are handled separately, each backed by its own resource
            // array and its own model field.
            if (id == fragmentOfflineTestFormBinding3.language1.getId()) {
                if (i == DEFAULT_INDEX) {
                    OfflineTestFormModel offlineTestFormModel3 = this.formModel;
                    if (offlineTestFormModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("formModel");
                        offlineTestFormModel3 = null;
                    }
                    // Position 0 on language 1 clears it, so a previously chosen language does not
                    // survive a return to the prompt.
                    offlineTestFormModel3.setLanguage1("");
                } else {
                    OfflineTestFormModel offlineTestFormModel4 = this.formModel;
                    if (offlineTestFormModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("formModel");
                        offlineTestFormModel4 = null;
                    }
                    offlineTestFormModel4.setLanguage1(adapterView.getSelectedItem().toString());
                }
            } else {
                FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding4 = this.binding;
                if (fragmentOfflineTestFormBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentOfflineTestFormBinding4 = null;
                }
                // Language 2 follows the same prompt rule as language 1 but writes a different
                // model field.
                if (id == fragmentOfflineTestFormBinding4.language2.getId()) {
                    if (i == DEFAULT_INDEX) {
                        OfflineTestFormModel offlineTestFormModel5 = this.formModel;
                        if (offlineTestFormModel5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                            offlineTestFormModel5 = null;
                        }
                        offlineTestFormModel5.setLanguage2("");
                    } else {
                        OfflineTestFormModel offlineTestFormModel6 = this.formModel;
                        if (offlineTestFormModel6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                            offlineTestFormModel6 = null;
                        }
                        offlineTestFormModel6.setLanguage2(adapterView.getSelectedItem().toString());
                    }
                } else {
                    FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding5 = this.binding;
                    if (fragmentOfflineTestFormBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        fragmentOfflineTestFormBinding5 = null;
                    }
                    // Exam city fills examCenterCity, which hideLoadingPage later sends as the
                    // payment city.
                    if (id == fragmentOfflineTestFormBinding5.examCity.getId()) {
                        if (i == DEFAULT_INDEX) {
                            OfflineTestFormModel offlineTestFormModel7 = this.formModel;
                            if (offlineTestFormModel7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                offlineTestFormModel7 = null;
                            }
                            offlineTestFormModel7.setExamCenterCity("");
                        } else {
                            OfflineTestFormModel offlineTestFormModel8 = this.formModel;
                            if (offlineTestFormModel8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                offlineTestFormModel8 = null;
                            }
                            offlineTestFormModel8.setExamCenterCity(adapterView.getSelectedItem().toString());
                        }
                    } else {
                        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding6 = this.binding;
                        if (fragmentOfflineTestFormBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            fragmentOfflineTestFormBinding6 = null;
                        }
                        // The district drives the tehsil dropdown, so both branches rebuild that
                        // dropdown as well as storing the district.
                        if (id == fragmentOfflineTestFormBinding6.district.getId()) {
                            if (i == DEFAULT_INDEX) {
                                OfflineTestFormModel offlineTestFormModel9 = this.formModel;
                                if (offlineTestFormModel9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                    offlineTestFormModel9 = null;
                                }
                                offlineTestFormModel9.setDistrict("");
                                // Going back to the prompt leaves the tehsil dropdown with only
                                // its own prompt, so no tehsil from the previous district stays
                                // selectable.
                                updateTehsilSpinner(CollectionConstants.EMPTY_LIST);
                            }else {
                                OfflineTestFormModel offlineTestFormModel26 = this.formModel;
                                if (offlineTestFormModel26 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                    offlineTestFormModel26 = null;
                                }
                                // The district is stored first because the lookup below reads it
                                // back out of formModel.
                                offlineTestFormModel26.setDistrict(adapterView.getSelectedItem().toString());

                                // districtToTehsil is keyed by the exact district strings that
                                // also fill this spinner, so the selected label is a valid key
                                // when the map was fully built.
                                HashMap<String , List<String>> districtMap = this.districtToTehsil;
                                if (districtMap == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("districtToTehsil");
                                    districtMap = null;
                                }
                                OfflineTestFormModel district = formModel;
                                if (district == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                    district  = null;
                                }
                                // Example: with districtList [A, B] the spinner shows [Select
                                // District, A, B]; picking position 2 stores B and loads the list
                                // read from the array district_2. checkNotNull throws if the map
                                // has no entry for that name, as for a district whose array was
                                // not reached by the load loop in onViewCreated.
                                List<String> list = districtMap.get(district.getDistrict());
                                Intrinsics.checkNotNull(list);
                                updateTehsilSpinner(list);
                            }
                        } else {
                            FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding10 = this.binding;
                            if(fragmentOfflineTestFormBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                fragmentOfflineTestFormBinding10 = null;
                            }
                            // Tehsil items come from the last district chosen, so the text stored
                            // here belongs to that district's list.
                            if(id == fragmentOfflineTestFormBinding10.tehsil.getId()) {
                                if(i == DEFAULT_INDEX) {
                                    OfflineTestFormModel offlineTestFormModel17 = this.formModel;
                                    if(offlineTestFormModel17 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                        offlineTestFormModel17 = null;
                                    }
                                    // Clearing to an empty string also happens whenever the user
                                    // returns the tehsil dropdown to its prompt.
                                    offlineTestFormModel17.setTehsil("");
                                }  else {
                                    OfflineTestFormModel offlineTestFormModel25 = this.formModel;
                                    if(offlineTestFormModel25 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                        offlineTestFormModel25 = null;
                                    }
                                    offlineTestFormModel25.setTehsil(adapterView.getSelectedItem().toString());
                                }
                            } else {
                                FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding7 = this.binding;
                                if(fragmentOfflineTestFormBinding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    fragmentOfflineTestFormBinding7 = null;
                                }
                                // Last case, the option spinner; no else follows it, so a view
                                // outside these seven ids is ignored.
                                if(id == fragmentOfflineTestFormBinding7.selectOption.getId()) {
                                    if(i == DEFAULT_INDEX) {
                                        OfflineTestFormModel offlineTestFormModel18 = this.formModel;
                                        if(offlineTestFormModel18 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                            offlineTestFormModel18 = null;
                                        }
                                        offlineTestFormModel18.setSelectedOption("");
                                    } else {
                                        OfflineTestFormModel offlineTestFormModel26 = this.formModel;
                                        if(offlineTestFormModel26 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                            offlineTestFormModel26 = null;
                                        }
                                        // The option label is stored as shown; later readers of
                                        // the model see the resource string itself, not its
                                        // position.
                                        offlineTestFormModel26.setSelectedOption(adapterView.getSelectedItem().toString());   
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Leaves formModel unchanged, so a cleared selection keeps whatever value was stored last.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Needs the binding built by onCreateView. Loads every dropdown list, builds the adapters and
     * binds them, registers this fragment as listener and creates formModel, in that order,
     * because adapters wrap the lists and the listeners read the model.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the offline test series read below must already be set on
        // that shared instance when this view is created.
        TestSeriesViewModel testSeriesViewModel = (TestSeriesViewModel) new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        this.viewModel = testSeriesViewModel;

        // Districts are loaded first because both the tehsil map and the district dropdown are
        // built from this one list.
        districtList = ArrayUtils.asList(getResources().getStringArray(R.array.district));
        districtToTehsil = new HashMap<>();

        // Each district's tehsils live in a string array named "district_<n>", n starting at 1
        try {
            // getIdentifier resolves each array name at run time; an exception for any district is
            // caught and ends the loop, so the districts after it get no map entry while earlier
            // ones keep theirs.
            for (int i = 0; i < districtList.size(); i++) {
                // Resource names count from 1 while the list counts from 0, so index 0 reads
                // district_1 and index 4 reads district_5.
                int districtNumber = i+1;
                String districtArrayName = "district_"+districtNumber;
                districtToTehsil.put(districtList.get(i),
                        ArrayUtils.asList(
                                getResources().getStringArray(getResources().getIdentifier(districtArrayName, "array",requireActivity().getPackageName()))
                        )
                );
            }
        } catch (Exception ignored) {

        }


        // Seven empty lists, one per form dropdown; a field's slot is its TestFormField ordinal,
        // so each ordinal used must be below seven.
        listOfStrings = ArrayUtils.arrayListOf(
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>()
        );
        // Null placeholders let set address each slot by ordinal; every one is replaced before the
        // loop that configures the adapters.
        listOfSpinnerAdapters = ArrayUtils.arrayListOf(
                null,
                null,
                null,
                null,
                null,
                null,
                null
        );
        ArrayList<ArrayList<String>> arrayList3 = this.listOfStrings;
        if (arrayList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            arrayList3 = null;
        }
        // The prompt goes in before any resource items, which places it at DEFAULT_INDEX for every
        // dropdown.
        arrayList3.get(TestFormField.EXAM.ordinal()).add("Select Exam");
        ArrayList<ArrayList<String>> arrayList5 = this.listOfStrings;
        if (arrayList5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            arrayList5 = null;
        }
        arrayList5.get(TestFormField.LANGUAGE_1.ordinal()).add("Select Language 1");
        ArrayList<ArrayList<String>> arrayList6 = this.listOfStrings;
        if (arrayList6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            arrayList6 = null;
        }
        arrayList6.get(TestFormField.LANGUAGE_2.ordinal()).add("Select Language 2");
        ArrayList<ArrayList<String>> arrayList7 = this.listOfStrings;
        if (arrayList7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            arrayList7 = null;
        }
        arrayList7.get(TestFormField.EXAM_CENTER.ordinal()).add("Select Exam Center City");
        ArrayList<ArrayList<String>> arrayList8 = this.listOfStrings;
        if (arrayList8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            arrayList8 = null;
        }
        arrayList8.get(TestFormField.DISTRICT.ordinal()).add("Select District");
        ArrayList<ArrayList<String>> arrayList9 = this.listOfStrings;
        if (arrayList9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            arrayList9 = null;
        }
        arrayList9.get(TestFormField.TEHSIL.ordinal()).add("Select Tehsil");
        ArrayList<ArrayList<String>> arrayList10 = this.listOfStrings;
        if (arrayList10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            arrayList10 = null;
        }
        arrayList10.get(TestFormField.OPTION.ordinal()).add("Select Option");
        // arrayList3 and the other local copies refer to the same list object as the field, so
        // additions made through them land in listOfStrings.
        ArrayList<String> arrayList11 = arrayList3.get(TestFormField.EXAM.ordinal());
        String[] stringArray = getResources().getStringArray(R.array.select_exam);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        // Arrays.copyOf with the full length copies the resource array before it is wrapped as a
        // list and appended after the prompt.
        arrayList11.addAll(ArrayUtils.asList(Arrays.copyOf(stringArray, stringArray.length)));
        ArrayList<ArrayList<String>> arrayList12 = this.listOfStrings;
        if (arrayList12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            arrayList12 = null;
        }
        // Language 1 items come from R.array.language_1 and sit after the prompt, so spinner
        // position p shows array element p-1.
        ArrayList<String> arrayList13 = arrayList12.get(TestFormField.LANGUAGE_1.ordinal());
        String[] stringArray2 = getResources().getStringArray(R.array.language_1);
        Intrinsics.checkNotNullExpressionValue(stringArray2, "getStringArray(...)");
        arrayList13.addAll(ArrayUtils.asList(Arrays.copyOf(stringArray2, stringArray2.length)));
        ArrayList<ArrayList<String>> arrayList14 = this.listOfStrings;
        if (arrayList14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            arrayList14 = null;
        }
        ArrayList<String> arrayList15 = arrayList14.get(TestFormField.LANGUAGE_2.ordinal());
        String[] res3 = getResources().getStringArray(R.array.language_2);
        Intrinsics.checkNotNullExpressionValue(res3, "getStringArray(...)");
        arrayList15.addAll(ArrayUtils.asList(Arrays.copyOf(res3, res3.length)));
        ArrayList<ArrayList<String>> arrayList16 = this.listOfStrings;
        if (arrayList16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            arrayList16 = null;
        }
        ArrayList<String> arrayList17 = arrayList16.get(TestFormField.EXAM_CENTER.ordinal());
        // Exam center cities from R.array.exam_centers become the choices whose label ends up in
        // the payment city.
        String[] res4 = getResources().getStringArray(R.array.exam_centers);
        Intrinsics.checkNotNullExpressionValue(res4, "getStringArray(...)");
        arrayList17.addAll(ArrayUtils.asList(Arrays.copyOf(res4, res4.length)));

        ArrayList<ArrayList<String>> arrayList18 = this.listOfStrings;
        if (arrayList18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            arrayList18 = null;
        }
        ArrayList<String> arrayList19 = arrayList18.get(TestFormField.DISTRICT.ordinal());
        // District items follow the prompt, so spinner position p names districtList element p-1.
        arrayList19.addAll(districtList);
        ArrayList<ArrayList<String>> arrayList20 = this.listOfStrings;
        if (arrayList20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            arrayList20 = null;
        }
        ArrayList<String> arrayList21 = arrayList20.get(TestFormField.OPTION.ordinal());
        // No items are added for TEHSIL here; that list holds only its prompt until a district is
        // chosen.
        String[] res5 = getResources().getStringArray(R.array.select_option);
        Intrinsics.checkNotNullExpressionValue(res5, "getStringArray(...)");
        arrayList21.addAll(ArrayUtils.asList(Arrays.copyOf(res5, res5.length)));
        ArrayList<ArrayAdapter<String>> arrayList22 = this.listOfSpinnerAdapters;
        if (arrayList22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            arrayList22 = null;
        }
        // Each adapter wraps the list object itself, which is how updateTehsilSpinner can refill
        // the tehsil list in place.
        arrayList22.set(TestFormField.EXAM.ordinal(), new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, arrayList3.get(TestFormField.EXAM.ordinal())));
        ArrayList<ArrayAdapter<String>> arrayList23 = this.listOfSpinnerAdapters;
        if (arrayList23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            arrayList23 = null;
        }
        arrayList23.set(TestFormField.LANGUAGE_1.ordinal(), new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, arrayList12.get(TestFormField.LANGUAGE_1.ordinal())));
        ArrayList<ArrayAdapter<String>> arrayList24 = this.listOfSpinnerAdapters;
        if (arrayList24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            arrayList24 = null;
        }
        arrayList24.set(TestFormField.LANGUAGE_2.ordinal(), new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, arrayList14.get(TestFormField.LANGUAGE_2.ordinal())));
        ArrayList<ArrayAdapter<String>> arrayList25 = this.listOfSpinnerAdapters;
        if (arrayList25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            arrayList25 = null;
        }
        arrayList25.set(TestFormField.EXAM_CENTER.ordinal(), new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, arrayList16.get(TestFormField.EXAM_CENTER.ordinal())));

        ArrayList<ArrayAdapter<String>> arrayList26 = this.listOfSpinnerAdapters;
        if (arrayList26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            arrayList26 = null;
        }
        arrayList26.set(TestFormField.DISTRICT.ordinal(), new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, arrayList18.get(TestFormField.DISTRICT.ordinal())));

        ArrayList<ArrayAdapter<String>> arrayList27 = this.listOfSpinnerAdapters;
        if (arrayList27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            arrayList27 = null;
        }
        // Tehsil starts with only its prompt; updateTehsilSpinner fills it once a district is
        // chosen.
        arrayList27.set(TestFormField.TEHSIL.ordinal(), new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, arrayList10.get(TestFormField.TEHSIL.ordinal())));

        ArrayList<ArrayAdapter<String>> arrayList28 = this.listOfSpinnerAdapters;
        if (arrayList28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            arrayList28 = null;
        }
        arrayList28.set(TestFormField.OPTION.ordinal(), new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, arrayList20.get(TestFormField.OPTION.ordinal())));
        ArrayList<ArrayAdapter<String>> arrayList29 = this.listOfSpinnerAdapters;
        if (arrayList29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            arrayList29 = null;
        }
        // checkNotNull throws if any slot still holds its null placeholder, so every field's
        // adapter must be set above this loop.
        for (ArrayAdapter<String> scr : arrayList29) {
            Intrinsics.checkNotNull(scr);
            // Dropdown rows reuse the same item layout as the closed spinner.
            scr.setDropDownViewResource(R.layout.spinner_item);
        }

        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding3 = this.binding;
        if (fragmentOfflineTestFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentOfflineTestFormBinding3 = null;
        }
        // Each spinner takes the adapter at its own field's ordinal; pairing a spinner with
        // another field's slot would show that field's items while onItemSelected still stores
        // them under this spinner's id.
        Spinner spinner = (Spinner) fragmentOfflineTestFormBinding3.selectExam;
        ArrayList<ArrayAdapter<String>> arrayList30 = this.listOfSpinnerAdapters;
        if (arrayList30 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            arrayList30 = null;
        }
        spinner.setAdapter(arrayList30.get(TestFormField.EXAM.ordinal()));
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding4 = this.binding;
        if (fragmentOfflineTestFormBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentOfflineTestFormBinding4 = null;
        }
        Spinner spinner2 = (Spinner) fragmentOfflineTestFormBinding4.language1;
        ArrayList<ArrayAdapter<String>> arrayList31 = this.listOfSpinnerAdapters;
        if (arrayList31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            arrayList31 = null;
        }
        spinner2.setAdapter(arrayList31.get(TestFormField.LANGUAGE_1.ordinal()));
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding5 = this.binding;
        if (fragmentOfflineTestFormBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentOfflineTestFormBinding5 = null;
        }
        Spinner spinner3 = (Spinner) fragmentOfflineTestFormBinding5.language2;
        ArrayList<ArrayAdapter<String>> arrayList32 = this.listOfSpinnerAdapters;
        if (arrayList32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            arrayList32 = null;
        }
        spinner3.setAdapter(arrayList32.get(TestFormField.LANGUAGE_2.ordinal()));
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding6 = this.binding;
        if (fragmentOfflineTestFormBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentOfflineTestFormBinding6 = null;
        }
        Spinner spinner4 = (Spinner) fragmentOfflineTestFormBinding6.examCity;
        ArrayList<ArrayAdapter<String>> arrayList33 = this.listOfSpinnerAdapters;
        if (arrayList33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            arrayList33 = null;
        }
        spinner4.setAdapter(arrayList33.get(TestFormField.EXAM_CENTER.ordinal()));

        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding1 = this.binding;
        if (fragmentOfflineTestFormBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentOfflineTestFormBinding1 = null;
        }
        Spinner spinner5 = (Spinner) fragmentOfflineTestFormBinding1.district;
        ArrayList<ArrayAdapter<String>> listOfSpinnerAdapters1 = this.listOfSpinnerAdapters;
        if (listOfSpinnerAdapters1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            listOfSpinnerAdapters1 = null;
        }
        // The district spinner gets the adapter over the prompt plus districtList, matching the
        // keys of districtToTehsil.
        spinner5.setAdapter(listOfSpinnerAdapters1.get(TestFormField.DISTRICT.ordinal()));

        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding8 = this.binding;
        if (fragmentOfflineTestFormBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentOfflineTestFormBinding8 = null;
        }
        Spinner spinner6 = (Spinner) fragmentOfflineTestFormBinding8.tehsil;
        ArrayList<ArrayAdapter<String>> listOfSpinnerAdapters2 = this.listOfSpinnerAdapters;
        if (listOfSpinnerAdapters2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            listOfSpinnerAdapters2 = null;
        }
        // This first tehsil adapter is replaced by updateTehsilSpinner on each district selection.
        spinner6.setAdapter(listOfSpinnerAdapters2.get(TestFormField.TEHSIL.ordinal()));

        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding7 = this.binding;
        if (fragmentOfflineTestFormBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentOfflineTestFormBinding7 = null;
        }
        Spinner spinner7 = (Spinner) fragmentOfflineTestFormBinding7.selectOption;
        ArrayList<ArrayAdapter<String>> listOfSpinnerAdapters3 = this.listOfSpinnerAdapters;
        if (listOfSpinnerAdapters3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            listOfSpinnerAdapters3 = null;
        }
        spinner7.setAdapter(listOfSpinnerAdapters3.get(TestFormField.OPTION.ordinal()));
        // All seven spinners report to onItemSelected, which tells them apart by view id.
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding9 = this.binding;
        if (fragmentOfflineTestFormBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentOfflineTestFormBinding9 = null;
        }
        ((Spinner) fragmentOfflineTestFormBinding9.selectExam).setOnItemSelectedListener(this);
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding10 = this.binding;
        if (fragmentOfflineTestFormBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentOfflineTestFormBinding10 = null;
        }
        ((Spinner) fragmentOfflineTestFormBinding10.language1).setOnItemSelectedListener(this);
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding11 = this.binding;
        if (fragmentOfflineTestFormBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentOfflineTestFormBinding11 = null;
        }
        ((Spinner) fragmentOfflineTestFormBinding11.language2).setOnItemSelectedListener(this);
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding12 = this.binding;
        if (fragmentOfflineTestFormBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentOfflineTestFormBinding12 = null;
        }
        ((Spinner) fragmentOfflineTestFormBinding12.examCity).setOnItemSelectedListener(this);

        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding13 = this.binding;
        if (fragmentOfflineTestFormBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentOfflineTestFormBinding13 = null;
        }
        ((Spinner) fragmentOfflineTestFormBinding13.district).setOnItemSelectedListener(this);
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding14 = this.binding;
        if (fragmentOfflineTestFormBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentOfflineTestFormBinding14 = null;
        }
        ((Spinner) fragmentOfflineTestFormBinding14.tehsil).setOnItemSelectedListener(this);
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding15 = this.binding;
        if (fragmentOfflineTestFormBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentOfflineTestFormBinding15 = null;
        }
        ((Spinner) fragmentOfflineTestFormBinding15.selectOption).setOnItemSelectedListener(this);
        // The model is created after the listeners are registered; onItemSelected reads it, so it
        // has to exist before any selection callback arrives.
        OfflineTestFormModel offlineTestFormModel = new OfflineTestFormModel();
        this.formModel = offlineTestFormModel;
        TestSeriesViewModel testSeriesViewModel2 = this.viewModel;
        if (testSeriesViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            testSeriesViewModel2 = null;
        }
        // The test series id goes into the model up front; checkNotNullExpressionValue throws if
        // getId returns null.
        String id = testSeriesViewModel2.getOfflineTestSeries().getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        offlineTestFormModel.setTestSeriesID(id);
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding16 = this.binding;
        if (fragmentOfflineTestFormBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentOfflineTestFormBinding16 = null;
        }
        // The proceed button's clicks go to ActionClickListener2, built with this fragment and the
        // code 28.
        fragmentOfflineTestFormBinding16.proceed.setOnClickListener(new ActionClickListener2(this, 28));
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding17 = this.binding;
        if (fragmentOfflineTestFormBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentOfflineTestFormBinding17 = null;
        }
        // Tapping the date-of-birth field is handled by BackClickListener case 0. Results come back
        // through onDateSet, since this fragment is the DatePickerDialog.OnDateSetListener.
        fragmentOfflineTestFormBinding17.dob.setOnClickListener(new BackClickListener(this, 0));
        FragmentOfflineTestFormBinding fragmentOfflineTestFormBinding18 = this.binding;
        if (fragmentOfflineTestFormBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentOfflineTestFormBinding18 = null;
        }
        ((RadioGroup) fragmentOfflineTestFormBinding18.radioGroup).setOnCheckedChangeListener(new EnrollmentCheckedListener(this));
    }

    /**
     * As the LoadingView callback, decides what follows once loading ends: with payments enabled
     * it opens a payment dialog for this test series, otherwise it shows a toast and hands off to
     * the constructor's listener.
     */
    @Override
    public void hideLoadingPage() {
        // AppConfig.isPaymentEnabled picks the branch; only the enabled branch reads formModel.
        if (AppConfig.isPaymentEnabled()) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            InterestedPaymentDialog dialog = new InterestedPaymentDialog(requireContext);
            // Built with null arguments, then filled by the setters below from the test series and
            // from the form.
            InterestedPaymentModel m = new InterestedPaymentModel(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 134217727, null);
            TestSeriesViewModel testSeriesViewModel = this.viewModel;
            if (testSeriesViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                testSeriesViewModel = null;
            }
            // Title, id and offer price come from the same test series whose id was stored in
            // formModel in onViewCreated; each getter result is checked non-null.
            String title = testSeriesViewModel.getOfflineTestSeries().getTitle();
            Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
            m.setItemName(title);

            TestSeriesViewModel testSeriesViewModel2 = this.viewModel;
            if (testSeriesViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                testSeriesViewModel2 = null;
            }
            String id = testSeriesViewModel2.getOfflineTestSeries().getId();
            Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
            m.setItemId(id);

            // The item type is the string form of the TestSeries purchase key.
            m.setItemType(String.valueOf(PurchaseType.TestSeries.getKey()));

            TestSeriesViewModel testSeriesViewModel3 = this.viewModel;
            if (testSeriesViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                testSeriesViewModel3 = null;
            }
            String offerPrice = testSeriesViewModel3.getOfflineTestSeries().getOfferPrice();
            Intrinsics.checkNotNullExpressionValue(offerPrice, "getOfferPrice(...)");
            m.setAmount(offerPrice);

            // Marks the request as carrying an address, which the next setters supply from the
            // form.
            m.setAddressPresent("1");

            OfflineTestFormModel offlineTestFormModel = this.formModel;
            if (offlineTestFormModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                offlineTestFormModel = null;
            }
            // Address and care-of are whatever the form model holds when this runs; this file only
            // writes spinner fields and the date, so they depend on other code filling them.
            m.setAddress(offlineTestFormModel.getAddress());

            OfflineTestFormModel offlineTestFormModel2 = this.formModel;
            if (offlineTestFormModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                offlineTestFormModel2 = null;
            }
            // The payment city is the exam center city chosen in the form, possibly empty if its
            // dropdown was left at the prompt.
            m.setCity(offlineTestFormModel2.getExamCenterCity());

            OfflineTestFormModel offlineTestFormModel3 = this.formModel;
            if (offlineTestFormModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                offlineTestFormModel3 = null;
            }
            m.setCareOf(offlineTestFormModel3.getCareOf());

            OfflineTestFormModel offlineTestFormModel4 = this.formModel;
            if (offlineTestFormModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                offlineTestFormModel4 = null;
            }
            // The form's mobile number goes in as the second phone number.
            m.setPhoneNumber2(offlineTestFormModel4.getMobile());

            // This branch ends at the dialog; the constructor's listener is not called when
            // payments are enabled.
            dialog.show(m);
        } else {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            // The toast needs a context, taken from the hosting activity through requireActivity,
            // which throws if the fragment is detached.
            Toast.makeText(requireActivity, "Posted Successfully!", Toast.LENGTH_SHORT).show();
            // Calls the listener passed to the constructor, not this fragment's own empty
            // showLoadingPage.
            this.listener.showLoadingPage();
        }
    }

    /**
     * Empty: this fragment takes no action when loading starts.
     */
    @Override
    public void showLoadingPage() {
    }

    /**
     * Rebuilds the tehsil dropdown for a district, prompt first and then the given names. It reads
     * the fields directly without the uninitialized guards, so it may run only after onViewCreated
     * set the lists and binding; onItemSelected is its caller here.
     */
    public void updateTehsilSpinner(List<String> tehsilList) {
        // The list object is reused, cleared and refilled in place, so the old adapter and the new
        // one wrap the same list.
        listOfStrings.get(TestFormField.TEHSIL.ordinal()).clear();
        listOfStrings.get(TestFormField.TEHSIL.ordinal()).add("Select Tehsil");
        // When the check finds no tehsils only the prompt remains, as when the district is reset
        // with CollectionConstants.EMPTY_LIST.
        if(!AppUtils.isListEmpty(tehsilList)) {
            listOfStrings.get(TestFormField.TEHSIL.ordinal()).addAll(tehsilList);
        }
        // A new adapter is stored in the slot for TEHSIL and given to the tehsil spinner.
        listOfSpinnerAdapters.set(TestFormField.TEHSIL.ordinal(), new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, listOfStrings.get(TestFormField.TEHSIL.ordinal())));
        // The replacement adapter needs the same dropdown layout the loop in onViewCreated gave
        // the others.
        listOfSpinnerAdapters.get(TestFormField.TEHSIL.ordinal()).setDropDownViewResource(R.layout.spinner_item);
        ((Spinner) binding.tehsil).setAdapter(listOfSpinnerAdapters.get(TestFormField.TEHSIL.ordinal()));
    }


    /**
     * Inflates the form and checks every child the binding needs, in a fixed order, before
     * building FragmentOfflineTestFormBinding; the first missing view aborts with an exception
     * naming it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent and not attached; the fragment framework adds the returned
        // root to its container.
        View view = inflater.inflate(R.layout.fragment_offline_test_form_layout, null, false);
        // i tracks the id being looked up, so the exception at the end can name the view that was
        // missing.
        int i = R.id.address;
        EditText editText = (EditText) ViewFinder.findChildViewById(view, R.id.address);
        if (editText != null) {
            i = R.id.care_of;
            EditText editText2 = (EditText) ViewFinder.findChildViewById(view, R.id.care_of);
            if (editText2 != null) {
                i = R.id.confirm_mobile;
                EditText editText3 = (EditText) ViewFinder.findChildViewById(view, R.id.confirm_mobile);
                if (editText3 != null) {
                    i = R.id.district;
                    Spinner spinner = (Spinner) ViewFinder.findChildViewById(view, R.id.district);
                    if (spinner != null) {
                        i = R.id.dob;
                        EditText editText4 = (EditText) ViewFinder.findChildViewById(view, R.id.dob);
                        if (editText4 != null) {
                            i = R.id.email;
                            EditText editText5 = (EditText) ViewFinder.findChildViewById(view, R.id.email);
                            if (editText5 != null) {
                                i = R.id.enrolled_layout;
                                // The two LinearLayouts for enrollment and tehsil are required
                                // here even though this file does not read them; a layout without
                                // them fails at this point.
                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.enrolled_layout);
                                if (linearLayout != null) {
                                    i = R.id.exam_city;
                                    Spinner spinner2 = (Spinner) ViewFinder.findChildViewById(view, R.id.exam_city);
                                    if (spinner2 != null) {
                                        i = R.id.full_name;
                                        EditText editText6 = (EditText) ViewFinder.findChildViewById(view, R.id.full_name);
                                        if (editText6 != null) {
                                            i = R.id.language_1;
                                            Spinner spinner3 = (Spinner) ViewFinder.findChildViewById(view, R.id.language_1);
                                            if (spinner3 != null) {
                                                i = R.id.language_2;
                                                Spinner spinner4 = (Spinner) ViewFinder.findChildViewById(view, R.id.language_2);
                                                if (spinner4 != null) {
                                                    i = R.id.mobile;
                                                    EditText editText7 = (EditText) ViewFinder.findChildViewById(view, R.id.mobile);
                                                    if (editText7 != null) {
                                                        i = R.id.proceed;
                                                        Button button = (Button) ViewFinder.findChildViewById(view, R.id.proceed);
                                                        if (button != null) {
                                                            i = R.id.radio_group;
                                                            RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById(view, R.id.radio_group);
                                                            if (radioGroup != null) {
                                                                i = R.id.radio_no;
                                                                RadioButton radioButton = (RadioButton) ViewFinder.findChildViewById(view, R.id.radio_no);
                                                                if (radioButton != null) {
                                                                    i = R.id.radio_yes;
                                                                    RadioButton radioButton2 = (RadioButton) ViewFinder.findChildViewById(view, R.id.radio_yes);
                                                                    if (radioButton2 != null) {
                                                                        i = R.id.select_exam;
                                                                        Spinner spinner5 = (Spinner) ViewFinder.findChildViewById(view, R.id.select_exam);
                                                                        if (spinner5 != null) {
                                                                            i = R.id.select_option;
                                                                            Spinner spinner6 = (Spinner) ViewFinder.findChildViewById(view, R.id.select_option);
                                                                            if (spinner6 != null) {
                                                                                i = R.id.tehsil;
                                                                                Spinner spinner7 = (Spinner) ViewFinder.findChildViewById(view, R.id.tehsil);
                                                                                if (spinner7 != null) {
                                                                                    i = R.id.tehsil_layout;
                                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.tehsil_layout);
                                                                                    if (linearLayout2 != null) {
                                                                                        // The layout's root must be a RelativeLayout, since
                                                                                        // the cast throws otherwise.
                                                                                        RelativeLayout root = (RelativeLayout) view;
                                                                                        // Arguments follow the binding constructor's order,
                                                                                        // root first; swapping two views of the same type
                                                                                        // would bind the wrong view without any error.
                                                                                        this.binding = new FragmentOfflineTestFormBinding(root, editText, editText2, editText3, spinner, editText4, editText5, linearLayout, spinner2, editText6, spinner3, spinner4, editText7, button, radioGroup, radioButton, radioButton2, spinner5, spinner6, spinner7, linearLayout2);
                                                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                        // Returning the root hands the view to the
                                                                                        // framework, which then calls onViewCreated with it,
                                                                                        // where the binding is first read.
                                                                                        return root;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns i into the resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Formats the chosen date as day-month-year and writes it both to the dob field and to
     * formModel.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        String s = String.valueOf(year);
        // DatePicker months run 0 to 11, so one is added before formatting.
        String s2 = String.valueOf(month + 1);
        StringBuilder sb = new StringBuilder();
        sb.append(String.valueOf(day));
        sb.append('-');
        sb.append(s2);
        sb.append('-');
        sb.append(s);
        // Example: year 2001, month 2 and day 5 give 5-3-2001; there is no zero padding, so day
        // and month vary in width.
        String date = sb.toString();

        ((EditText) binding.dob).setText(date);
        // The model keeps the same string the user sees, so a later change to this format changes
        // the stored date of birth too.
        formModel.setDob(date);
    }
}
