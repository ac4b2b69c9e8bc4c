/*
 * Aggregates the statistics for one post: its id, name, sample description and average salary,
 * plus seven lists of view DTOs covering demand, salary by city and by industry, education,
 * experience, the salary distribution and salary by experience year. The class only stores and
 * returns these lists without copying or checking them. Any getter may return null when the source
 * left that field out.
 */
package com.talsavel.aky.bean.entity.job;

import java.util.List;

public class PostDto {
    private String id;
    private String name;
    private String sampleDesc;
    /**
     * A single int kept apart from the per-category salary lists; nothing here computes it from
     * them.
     */
    private int salaryAvg;
    private List<DemandViewDto> demand;
    private List<CitySalaryViewDto> citySalary;
    private List<IndustrySalaryViewDto> industrySalary;
    private List<EduViewDto> edu;
    private List<ExpViewDto> exp;
    /**
     * salary and experience are distinct lists: experience holds ExpSalaryViewDto points keyed by
     * a year label, while exp holds ExpViewDto ratios.
     */
    private List<SalaryViewDto> salary;
    private List<ExpSalaryViewDto> experience;

    public List<CitySalaryViewDto> getCitySalary() {
        return citySalary;
    }

    public List<DemandViewDto> getDemand() {
        return demand;
    }

    public List<EduViewDto> getEdu() {
        return edu;
    }

    public List<ExpViewDto> getExp() {
        return exp;
    }

    public List<ExpSalaryViewDto> getExperience() {
        return experience;
    }

    public String getId() {
        return id;
    }

    public List<IndustrySalaryViewDto> getIndustrySalary() {
        return industrySalary;
    }

    public String getName() {
        return name;
    }

    public List<SalaryViewDto> getSalary() {
        return salary;
    }

    public int getSalaryAvg() {
        return salaryAvg;
    }

    public String getSampleDesc() {
        return sampleDesc;
    }

    public void setCitySalary(List<CitySalaryViewDto> citySalary) {
        this.citySalary = citySalary;
    }

    public void setDemand(List<DemandViewDto> demand) {
        this.demand = demand;
    }

    public void setEdu(List<EduViewDto> edu) {
        this.edu = edu;
    }

    public void setExp(List<ExpViewDto> exp) {
        this.exp = exp;
    }

    public void setExperience(List<ExpSalaryViewDto> experience) {
        this.experience = experience;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndustrySalary(List<IndustrySalaryViewDto> industrySalary) {
        this.industrySalary = industrySalary;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSalary(List<SalaryViewDto> salary) {
        this.salary = salary;
    }

    public void setSalaryAvg(int salaryAvg) {
        this.salaryAvg = salaryAvg;
    }

    public void setSampleDesc(String sampleDesc) {
        this.sampleDesc = sampleDesc;
    }

}
